/*
 * Opens a web view dialog for a payment item, passing it the item's payment link. It hands the
 * dialog a cancel action bound to the fragment and the item's transaction id.
 */
package app.topup.upgrade

import app.toppoint.PaymentWebViewFragment
import com.prirezo.sdk.model.topup.BuyPointPaymentItem
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import kotlin.jvm.internal.Lambda
import androidx.core.os.bundleOf

class PaymentLinkHandler(private val fragment: UpgradeQualifyingFragment) :
    Lambda<Unit>(1), (BuyPointPaymentItem) -> Unit {

    override operator fun invoke(p1: BuyPointPaymentItem) {
        // A missing link or transaction id becomes an empty string rather than null.
        val paymentLink = p1.paymentLink ?: ""
        val transactionId = p1.transactionId ?: ""

        val dialog = PaymentWebViewFragment(CancelConfirmAction(fragment, transactionId))
        dialog.arguments = bundleOf("LINK" to paymentLink)
        dialog.show(fragment.parentFragmentManager, PaymentWebViewFragment::class.java.name)
    }
}
