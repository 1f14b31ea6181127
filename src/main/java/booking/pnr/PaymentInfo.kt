package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * One payment made on a booking.
 */
@Keep
data class PaymentInfo(
    val guestId: String? = null,
    val formOfPaymentCode: String? = null,
    val paymentAmount: Double? = null,
    val paymentCurrency: String? = null,
    val paymentStatus: String? = null,
    val transactionTime: String? = null,
    val transactionTimeZone: String? = null,
    val paymentElementType: List<PaymentElementType>? = null,
    val transactionId: String? = null,
    val originalAuthCode: String? = null,
    val paymentCode: String? = null,
    val authorizationSequenceNumber: String? = null
) : BaseModel()

