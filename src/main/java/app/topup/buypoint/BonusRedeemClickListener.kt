/*
 * Handles a click on the bonus redeem control. It hides the keyboard and clears focus from the
 * amount field. It then reads the selected tier key, the accept check box and four text inputs
 * from the fragment's view binding. These go to the shared view model's validateTopUp together
 * with "BONUS" and the min and max buy-point limits from the loaded rate.
 */
package app.topup.buypoint

import android.view.View
import app.binding.adapter.KeyLabel
import app.databinding2.BuyPointBinding
import app.databinding2.BuyPointBinding5
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import app.ui.hideKeyboard

//region Listener

internal class BonusRedeemClickListener(
    private val fragment: BuyPointFragment,
    private val binding: BuyPointBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.run {
            this.hideKeyboard()
            // This is the constructor binding; the local binding declared next refers to a
            // different object.
            this@BonusRedeemClickListener.binding.amountLayout.clearFocus()

            // From here on, binding means the fragment's view binding, which shadows the
            // constructor field.
            val binding = fragment.viewBinding
            val item = fragment.viewModel.buyPointRate.value
            // If the rate has not loaded yet, item is null and both limits are passed as null.
            val minBuyPoint = item?.buyPoint?.minBuyPoint
            val maxBuyPoint = item?.buyPoint?.maxBuyPoint
            with(sharedViewModel) {
                // The arguments are positional, so changing the order of the inputs changes which
                // field validateTopUp receives for each parameter.
                validateTopUp(
                    with(binding.optionOne) { pointSpinner.selectedItem as? KeyLabel }?.key,
                    "BONUS",
                    with(binding.optionOne.toolbarBinding) { acceptCheckBox.isChecked },
                    with(binding.optionOne.toolbarBinding) { inputThree.text.toString() },
                    with(binding.optionOne.toolbarBinding) { inputOne.text.toString() },
                    with(binding.optionOne.toolbarBinding) { inputFour.text.toString() },
                    with(binding.optionOne.toolbarBinding) { inputTwo.text.toString() },
                    minBuyPoint,
                    maxBuyPoint
                )
            }
        }
    }

}
