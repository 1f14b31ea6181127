/*
 * Shows the PIN top-up dialog for a points purchase. Its success callback is wired to
 * PaymentLinkHandler and its error callback to ShowQualifyErrorAction, both for the same fragment.
 */
package app.topup.upgrade

import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import jh.PinTopUpFragment
import loyalty.param.PointRequestParam

class ShowQualifyingDialogAction(
    private val fragment: UpgradeQualifyingFragment
) : (PointRequestParam) -> Unit {
    override fun invoke(it: PointRequestParam) {
        PinTopUpFragment(
            buyPointPaymentParam = it,
            onPaymentSuccess = PaymentLinkHandler(fragment),
            onPaymentError = ShowQualifyErrorAction(fragment)
        ).show(fragment.parentFragmentManager, "javaClass")
    }
}
