/*
 * Describes the result of committing a booking transaction as Gson reads it: per-segment seat
 * assignments, ticket details, a PNR code and HTML for a thank-you page.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a response missing any key still parses; the
 * JSON key pnr_code lands in the property pnrNumber.
 */
data class CommitTransactionResponse(@SerializedName("seat_assignment_details")
                                     val seatAssignmentDetails: List<SeatAssignmentDetailResponse>? = null,
                                     @SerializedName("ticket_details")
                                     val ticketDetails: List<TicketDetailResponse>? = null,
                                     @SerializedName("pnr_code")
                                     val pnrNumber: String? = null,
                                     @SerializedName("thank_you_page_html")
                                     val thankYouPageHtml: String? = null) : ModelResponse()
