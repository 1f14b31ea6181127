/*
 * Applies a validation message to the exchange form: marks the phone spinner, gates the submit
 * button and shows any non-blank message text.
 */
package app.exchangepoint

import android.view.View
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel

class ExchangePointMessageHandler(
    private val fragment: ExchangePointFragment,
    private val viewModel: ExchangePointViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        val hasMessage = !message.isBlank()
        fragment.binding.phoneSpinner.isSelected = !hasMessage
        // Submit is set only when total points are known; it is enabled only with a non-blank
        // message and at least the first package's points, e.g. 1500 points against 2000 stays
        // disabled.
        viewModel.profileItem.value?.bonusPointItem?.totalPoints?.toInt()?.let {
            val minPoints = viewModel.currentState.packagePoints?.firstOrNull() ?: 0
            fragment.binding.submitButton.isEnabled = hasMessage && it >= minPoints
        }
        if (hasMessage) {
            fragment.binding.errorText.visibility = View.VISIBLE
            fragment.binding.errorText.text = message
        }
    }
}
