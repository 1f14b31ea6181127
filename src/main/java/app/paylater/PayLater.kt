/*
 * Holds the nullable pay-later result: PNR code, seat assignments, payment time limit and
 * thank-you page HTML.
 */
package app.paylater

import app.booking.model.SeatAssignmentDetail
import app.common.BaseModel

data class PayLater(
    val pnrCode: String? = null,
    val seatAssignmentDetails: List<SeatAssignmentDetail>? = null,
    val timeLimitPayment: String? = null,
    val thankYouPageHtml: String? = null,
) : BaseModel()
