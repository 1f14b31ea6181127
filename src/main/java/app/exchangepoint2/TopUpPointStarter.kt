/*
 * Opens the top-up point screen with startActivity, so no result is delivered back to the
 * fragment.
 */
package app.exchangepoint2

import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

internal class TopUpPointStarter(private val fragment: ExchangePointOcbFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(TopUpPointActivity.Launcher.createIntent(
            fragment.requireContext(),
            true
        ))
    }
}
