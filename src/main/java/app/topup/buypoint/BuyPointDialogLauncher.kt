/*
 * For a point request, builds the PIN top-up dialog with a payment-link handler and an error
 * navigator, both bound to the same buy-point fragment, and shows it in the parent fragment
 * manager.
 */
package app.topup.buypoint

import loyalty.param.PointRequestParam
import jh.PinTopUpFragment
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment

/**
 * Shows the PIN top-up dialog for the given request.
 */
internal class BuyPointDialogLauncher(private val fragment: BuyPointFragment) :
    (PointRequestParam) -> Unit {
    override fun invoke(request: PointRequestParam) {
        PinTopUpFragment(
            request,
            PaymentLinkHandler(fragment),
            BuyPointErrorNavigator(fragment)
        ).show(fragment.parentFragmentManager, PinTopUpFragment::class.java.name)
    }
}
