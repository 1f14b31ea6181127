/*
 * Submits the qualifying-points upgrade. At call time it reads the arguments, the computed total
 * price and the header form, then passes them by name to TopUpPointSharedViewModel.launchTopUp
 * with payment type 2. TermsBottomSheet runs it when its submit button is pressed with the
 * agreement box checked. A tier of "Diamond" maps to "DM", and any tier name not listed maps to an
 * empty string.
 */
package app.topup.upgrade

import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel

class SubmitQualifyingAction(
    private val fragment: UpgradeQualifyingFragment
) : () -> Unit {

    override fun invoke() {
        val vb = fragment.binding

        val model = fragment.sharedViewModel
        // This is null when the arguments carry no qualify point item.
        val packageX = fragment.args.calculateQualifyPointItem?.packageX
        val promotionData = fragment.viewModel.totalPrice.toInt()
        // Map the tier name to its short code
        val destinName = when (fragment.args.tierUpgrade.toString()) {
            "Gold" -> {
                "GL"
            }
            "Diamond" -> {
                "DM"
            }
            "Emerald" -> {
                "EM"
            }
            "First" -> {
                "FS"
            }
            else -> {
                ""
            }
        }
        val acceptCheck = vb.headerView.acceptCheckBox.isChecked
        val inputThree = vb.headerView.inputThree.text.toString()
        val inputOne = vb.headerView.inputOne.text.toString()
        val inputFour = vb.headerView.inputFour.text.toString()
        val inputTwo = vb.headerView.inputTwo.text.toString()

        TopUpPointSharedViewModel.launchTopUp(model, secondAmount = packageX, thirdAmount = promotionData, paymentType = 2,
            promotionCode = destinName, promoApplied = acceptCheck, reference = inputThree,
            amount = inputOne, bankCode = inputFour, channelCode = inputTwo)
    }
}
