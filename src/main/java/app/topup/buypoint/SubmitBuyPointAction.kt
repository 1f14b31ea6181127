/*
 * Starts a top-up from the buy-point form. It passes the selected tier key, the view model's final
 * amount, the accept check box and four text inputs from the fragment's view binding to the shared
 * view model's launchTopUp. It also passes payment type 1 and an empty promotion code.
 */
package app.topup.buypoint

import app.binding.adapter.KeyLabel
import app.databinding2.BuyPointBinding5
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel

//region Listener

internal class SubmitBuyPointAction(private val fragment: BuyPointFragment) : () -> Unit {
    override fun invoke() {
        (fragment.viewBinding).run {
            // firstAmount is null when the selected item is not a KeyLabel. A key that is not
            // numeric makes toInt throw NumberFormatException. The text fields are passed as raw
            // strings, so empty fields arrive as empty strings.
            TopUpPointSharedViewModel.launchTopUp(fragment.sharedViewModel,
                firstAmount = with(optionOne) { pointSpinner.selectedItem as? KeyLabel }?.key?.toInt(),
                thirdAmount = fragment.viewModel.finalAmount.toInt(),
                paymentType = 1,
                promotionCode = "",
                promoApplied = with(optionOne.toolbarBinding) { acceptCheckBox.isChecked },
                reference = with(optionOne.toolbarBinding) { inputThree.text.toString() },
                amount = with(optionOne.toolbarBinding) { inputOne.text.toString() },
                bankCode = with(optionOne.toolbarBinding) { inputFour.text.toString() },
                channelCode = with(optionOne.toolbarBinding) { inputTwo.text.toString() })
        }
    }

}
