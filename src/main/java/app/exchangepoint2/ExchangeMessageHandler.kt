/*
 * Reacts to a message string for the OCB exchange screen. It sets the cancel button's enabled
 * state from the message and from the profile's points against the smallest package. When the
 * message has text, it also shows that text in the error view and disables the confirm button.
 */
package app.exchangepoint2

import android.view.View
import app.databinding2.ExchangePointBinding5
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment

class ExchangeMessageHandler(
    val viewModel: ExchangePointViewModel,
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val message = value as String
        // Holds true when the message has at least one non-blank character.
        val isEmpty = !message.isBlank()
        val item = viewModel.profileItem.value as ProfileItem?
        if (item != null) {
            val bonusPoints = item.bonusPointItem
            if (bonusPoints != null) {
                val total = bonusPoints.totalPoints
                if (total != null) {
                    val availablePoints = total.toInt()
                    val limit = viewModel.currentState.packagePoints
                    // The smallest package is the first packagePoints entry, and a null or empty
                    // list gives 0; example: a total of 1500 with packages [2000, 5000] gives 1500
                    // >= 2000 false, so cancel is disabled.
                    val minPoints = limit?.firstOrNull()?.toInt() ?: 0
                    val confirmEnabled = isEmpty && availablePoints >= minPoints

                    val binding = fragment.binding as ExchangePointBinding5
                    binding.cancelButton.setEnabled(confirmEnabled)
                }
            }
        }
        if (isEmpty) {
            val binding = fragment.binding as ExchangePointBinding5
            binding.errorText.setVisibility(View.VISIBLE)

            val binding1 = fragment.binding as ExchangePointBinding5
            binding1.errorText.setText(message)

            val binding2 = fragment.binding as ExchangePointBinding5
            binding2.confirmButton.setEnabled(false)
        }
        return Unit
    }
}
