/*
 * Acts on the outcome of a confirmation. On true it launches checkPaymentResult for the reference
 * held by this handler in the shared view model's scope. On false it shows a dialog with the
 * transaction-cancelled message.
 */
package app.topup.buypoint

import androidx.lifecycle.viewModelScope
import app.toppoint.checkPaymentResult
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlinx.coroutines.launch

internal class ConfirmResultHandler(private val fragment: BuyPointFragment, private val reference: String) :
    (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            fragment.run {
                with(sharedViewModel) {
                    viewModelScope.launch {
                        // The reference is fixed when the handler is built, so each transaction
                        // needs its own handler.
                        checkPaymentResult(this, reference)
                    }
                }
            }
        } else {
            // This path makes no payment check and only informs the user.
            FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.top_up_transaction_cancel))
        }
    }
}
