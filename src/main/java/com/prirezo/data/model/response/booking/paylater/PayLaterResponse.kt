/*
 * Holds the pay-later booking result as Gson reads it: the PNR code, seat assignments, payment
 * time limit and thank-you page HTML.
 */
package com.prirezo.data.model.response.booking.paylater

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.confirm.SeatAssignmentDetailsResponse
import com.google.gson.annotations.SerializedName

/**
 * The seat list and every string may be null, and the time limit stays an unparsed String.
 */
data class PayLaterResponse(
    @SerializedName("pnr_code") val pnrCode: String?,
    @SerializedName("seat_assignment_details") val seatAssignmentDetails: List<SeatAssignmentDetailsResponse>?,
    @SerializedName("time_limit_payment") val timeLimitPayment: String?,
    @SerializedName("thank_you_page_html") val thankYouPageHtml: String?,
) : ModelResponse()
