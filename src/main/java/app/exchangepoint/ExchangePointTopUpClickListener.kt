/*
 * On a top-up click, builds the top-up point activity intent with the flag true and launches it
 * through the fragment's resultLauncher rather than starting it directly.
 */
package app.exchangepoint

import android.view.View
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

class ExchangePointTopUpClickListener(
    private val fragment: ExchangePointFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        val resultLauncher = fragment.resultLauncher
        val intent = TopUpPointActivity.createIntent(fragment.requireContext(), true)
        resultLauncher.launch(intent)
    }
}
