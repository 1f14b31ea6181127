/*
 * Turns a payment-page result into UI. On success it opens the web view with the page and
 * transaction id; otherwise it shows a payment error.
 */
package app.payment.progress

import app.base.ProfileResult
import com.prirezo.sdk.model.booking.paynow.PPIDItem
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment

internal class PaymentResultHandler(
    private val fragment: PaymentProgressFragment,
) : (Any?) -> Unit {
    override fun invoke(currentPaymentStatus: Any?) {
        // Throws if the value is null or is not a ProfileResult. For any result that is neither
        // success nor error, the error message is null.
        when (val paymentStatus = currentPaymentStatus as ProfileResult<*>) {
            is ProfileResult.Success -> {
                val paramSuccess = paymentStatus.data as PPIDItem
                fragment.showPaymentWebView(
                    paramSuccess.paymentPage.toString(),
                    paramSuccess.paymentTransactionId.toString(),
                )
            }

            is ProfileResult.Error -> {
                fragment.showPaymentError(paymentStatus.error.message)
            }

            else -> {
                fragment.showPaymentError(null)
            }
        }
    }
}
