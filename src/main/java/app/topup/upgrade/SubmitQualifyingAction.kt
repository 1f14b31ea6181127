package app.topup.upgrade

import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment

/**
 * Sends the upgrade top-up from the fragment's package, promotion value, tier and header contact
 * fields.
 */
class SubmitQualifyingAction(
    private val fragment: UpgradeQualifyingFragment
) : () -> Unit {

    override fun invoke() {
        val vb = fragment.binding

        val model = fragment.sharedViewModel
        // packageX stays null when the args carry no qualify point item, and is passed on as null.
        val packageX = fragment.args.qualifyPointItem?.packageX
        val promotionData = fragment.viewModel.promotions.toInt()
        // Map the tier name to its short code
        val destinName = when (fragment.args.tier.toString()) {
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
        // Field mapping: inputOne is first name, inputTwo email, inputThree title, inputFour last
        // name.
        val acceptCheck = vb.headerView.acceptCheckBox.isChecked
        val inputThree = vb.headerView.inputThree.text.toString()
        val inputOne = vb.headerView.inputOne.text.toString()
        val inputFour = vb.headerView.inputFour.text.toString()
        val inputTwo = vb.headerView.inputTwo.text.toString()

        model.launchTopUp(packageX, promotionData, topUpType = 2, destinCode = destinName,
            acceptCheckContact = acceptCheck, txtContactTitle = inputThree,
            txtContactFirstName = inputOne, txtContactLastName = inputFour,
            txtContactEmail = inputTwo)
    }
}
