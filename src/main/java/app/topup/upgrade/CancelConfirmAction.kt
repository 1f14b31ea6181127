/*
 * Reacts to a yes or no answer: true makes the shared view model check the payment result for the
 * held value, and false shows a confirm dialog with the cancel message.
 */
package app.topup.upgrade

import androidx.lifecycle.viewModelScope
import app.toppoint.checkPaymentResult
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import kotlinx.coroutines.launch

class CancelConfirmAction(
    private val fragment: UpgradeQualifyingFragment,
    private val value: String
) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        if (b) {
            val model = fragment.sharedViewModel
            // Runs in the view model's scope, so the check lasts as long as that view model rather
            // than the fragment's view.
            model.viewModelScope.launch { model.checkPaymentResult(this, value) }
        } else {
            FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.top_up_transaction_cancel)
            )
        }
    }
}
