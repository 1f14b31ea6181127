/*
 * Handles a click on the bonus submit control. It hides the keyboard, takes the amount field's
 * text as a reference code and launches checkPromotion with "BNS" in the shared view model's
 * coroutine scope.
 */
package app.topup.buypoint

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding2.BuyPointBinding
import app.toppoint.checkPromotion
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlinx.coroutines.launch
import app.ui.hideKeyboard

//region Listener

internal class BonusSubmitClickListener(private val fragment: BuyPointFragment, private val binding: BuyPointBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.run {
            this.hideKeyboard()

            with(sharedViewModel) {
                // The text is read before launching, so the coroutine uses the value present at
                // the time of the click.
                val referenceCode = this@BonusSubmitClickListener.binding.amountInput.text.toString()
                viewModelScope.launch {
                    checkPromotion(this, referenceCode, "BNS")
                }
            }
        }
    }

}
