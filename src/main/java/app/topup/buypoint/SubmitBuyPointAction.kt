package app.topup.buypoint

import app.binding.adapter.KeyLabel
import app.databinding2.BuyPointBinding5
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment

//region Listener

internal class SubmitBuyPointAction(private val fragment: BuyPointFragment) : () -> Unit {
    /**
     * Throws if the fragment's binding is unset or is not a BuyPointBinding5.
     */
    override fun invoke() {
        (fragment.dataBinding!! as BuyPointBinding5).run {
            // id is null when the selection is not a KeyLabel, and toInt throws on a non-numeric
            // key; promotionId and referenceCode are fixed on this path.
            fragment.sharedViewModel.launchTopUp(
                id = with(optionOne) { pointSpinner.selectedItem as? KeyLabel }?.key?.toInt(),
                point = fragment.viewModel.finalAmount.toInt(),
                promotionId = 1,
                referenceCode = "",
                acceptTerm = with(optionOne.toolbarBinding) { acceptCheckBox.isChecked },
                titleName = with(optionOne.toolbarBinding) { inputThree.text.toString() },
                fullName = with(optionOne.toolbarBinding) { inputOne.text.toString() },
                email = with(optionOne.toolbarBinding) { inputFour.text.toString() },
                phone = with(optionOne.toolbarBinding) { inputTwo.text.toString() })
        }
    }

}
