/*
 * Opens the payment web view as a bottom sheet for a BuyPointPaymentItem, passing its link under
 * the LINK key and giving ConfirmResultHandler the transaction id; a missing link or id becomes an
 * empty string.
 */
package app.topup.buypoint

import androidx.core.os.bundleOf
import app.toppoint.PaymentWebViewFragment
import com.prirezo.sdk.model.topup.BuyPointPaymentItem
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlin.jvm.internal.Lambda

class PaymentLinkHandler(val fragment: BuyPointFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val item = p1 as BuyPointPaymentItem
        val link = item.paymentLink ?: ""
        val id = item.transactionId ?: ""
        val bottomSheet = PaymentWebViewFragment(
            ConfirmResultHandler(fragment, id)
        )
        bottomSheet.arguments = bundleOf("LINK" to link)
        bottomSheet.show(fragment.parentFragmentManager, PaymentWebViewFragment::class.java.name)
    }
}
