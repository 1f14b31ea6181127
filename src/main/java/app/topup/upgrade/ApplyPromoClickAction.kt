package app.topup.upgrade

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding2.InputFormBinding
import app.toppoint.CheckPromotionContinuation
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import com.google.android.gms.internal.ads.ui0
import kotlinx.coroutines.launch

/**
 * Checks the typed code for the "QLF" flow in the shared view model's scope, so the check outlives
 * this click.
 */
class ApplyPromoClickAction(
    private val fragment: UpgradeQualifyingFragment,
    private val binding: InputFormBinding
) : (View) -> Unit {

    override fun invoke(v: View) {
        ui0.r(fragment)
        val model = fragment.sharedViewModel
        // The code is sent untrimmed. An empty field sends an empty string.
        val code = binding.inputText.text.toString()
        model.viewModelScope.launch(
            block = CheckPromotionContinuation(model, code, "QLF", null)
        )
    }
}
