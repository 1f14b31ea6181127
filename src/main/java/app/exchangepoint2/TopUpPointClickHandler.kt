/*
 * Opens the top-up point screen through the fragment's resultLauncher, so the result returns to
 * that launcher's callback.
 */
package app.exchangepoint2

import android.view.View
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

internal class TopUpPointClickHandler(private val fragment: ExchangePointOcbFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireContext throws if the fragment is not attached.
        fragment.resultLauncher.launch(TopUpPointActivity.Launcher.createIntent(
            fragment.requireContext(),
            true
        ))
    }
}
