/*
 * Starts the top-up point activity with the flag true through startActivity, so unlike the
 * resultLauncher path, no result is delivered back.
 */
package app.exchangepoint

import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

class ExchangePointTopUpNavigation(
    private val fragment: ExchangePointFragment
) : () -> Unit {

    override fun invoke() {
        val intent = TopUpPointActivity.createIntent(fragment.requireContext(), true)

        fragment.startActivity(intent)
    }
}
