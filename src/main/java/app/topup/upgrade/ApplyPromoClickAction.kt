/*
 * Applies a typed promotion code: hides the keyboard, reads the input field at tap time and asks
 * the shared view model to check it.
 */
package app.topup.upgrade

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding2.InputFormBinding
import app.toppoint.checkPromotion
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import kotlinx.coroutines.launch
import app.ui.hideKeyboard

class ApplyPromoClickAction(
    private val fragment: UpgradeQualifyingFragment,
    private val binding: InputFormBinding
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.hideKeyboard()
        val model = fragment.sharedViewModel
        val code = binding.inputText.text.toString()
        // The check runs in the view model's scope, so it is cancelled only when that view model
        // is cleared.
        model.viewModelScope.launch { model.checkPromotion(this, code, "QLF") }
    }
}
