/*
 * Handles the string the payment web view sends back when it closes. A back signal triggers the
 * activity's back handling, and a payment return URL goes to the fragment's return handler. Any
 * other string shows a loading message and asks the view model for the payment status of the
 * reference id.
 */
package app.payment.progress

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment

internal class PaymentBackHandler(
    private val fragment: PaymentProgressFragment,
    private val referenceId: String,
) : (String) -> Unit {
    override fun invoke(strBack: String) {
        if (strBack.contains("WEB_VIEW_BACK")) {
            fragment.requireActivity().onBackPressed()
            return
        }

        if (strBack.contains("app://payments.example/xpp/payment?payment-transaction-id")) {
            fragment.handleReturnUrl(strBack)
            return
        }

        // The view model sets retryCount to 1 for normal bookings, so only that case gets the
        // pay-now loading text.
        if (fragment.viewModel.retryCount == 1) {
            fragment.binding!!.layout.textView.text =
                fragment.getString(R.string.booking_loading_pay_now)
        } else {
            fragment.binding!!.layout.textView.text =
                fragment.getString(R.string.booking_pay_loading_message)
        }

        fragment.viewModel.getPaymentStatus(referenceId)
    }
}
