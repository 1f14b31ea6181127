package com.prirezo.data.model.response.booking.paylater

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.confirm.SeatAssignmentDetailsResponse
import jq.b_2

/**
 * A null seat list means the field was absent and stays distinct from an empty list. There are no
 * defaults, so all four values are required.
 */
data class PayLaterResponse(
    @b_2("pnr_code") val pnrCode: String?,
    @b_2("seat_assignment_details") val seatAssignmentDetails: List<SeatAssignmentDetailsResponse>?,
    @b_2("time_limit_payment") val timeLimitPayment: String?,
    @b_2("thank_you_page_html") val thankYouPageHtml: String?,
) : ModelResponse()
