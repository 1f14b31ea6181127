package app.paylater

import androidx.annotation.Keep
import app.booking.model.SeatAssignmentDetail
import app.common.BaseModel

/**
 * A booking held for later payment: its code, seats, payment deadline and the thank-you page.
 */
@Keep
data class PayLaterInfo(
    val pnrCode: String? = null,
    val seatAssignmentDetails: List<SeatAssignmentDetail>? = null,
    val timeLimitPayment: String? = null,
    val thankYouPageHtml: String? = null
) : BaseModel()

