/*
 * Callback that passes its message string to ContextUtils.sendEmail, using the error fragment's
 * context.
 */
package app.paymentresult

import app.ui.common.ContextUtils
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment

class ShowErrorPopupAction(
    private val fragment: PaymentResultErrorFragment,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        ContextUtils.sendEmail(fragment.requireContext(), message)
    }
}
