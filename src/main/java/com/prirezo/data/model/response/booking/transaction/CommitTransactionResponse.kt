package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable and defaults to null. Each list can be null or empty, and the mapper
 * keeps those two cases apart.
 */
data class CommitTransactionResponse(@b_2("seat_assignment_details")
                                     val seatAssignmentDetails: List<SeatAssignmentDetailResponse>? = null,
                                     @b_2("ticket_details")
                                     val ticketDetails: List<TicketDetailResponse>? = null,
                                     @b_2("pnr_code")
                                     val pnrNumber: String? = null,
                                     @b_2("thank_you_page_html")
                                     val thankYouPageHtml: String? = null) : ModelResponse()
