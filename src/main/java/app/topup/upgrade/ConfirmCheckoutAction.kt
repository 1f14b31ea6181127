/*
 * Collects the header form at tap time and passes it to the shared view model's validateTopUp for
 * the qualifying flow, with both amounts null. The checkbox and four text fields are read after
 * the keyboard is hidden and focus is cleared from the input layout. Each value is passed by name,
 * so the order of the reads does not matter.
 */
package app.topup.upgrade

import android.view.View
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import app.ui.hideKeyboard

class ConfirmCheckoutAction(
    private val fragment: UpgradeQualifyingFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.hideKeyboard()
        fragment.viewBinding.inputLayout.clearFocus()
        val vb = fragment.binding
    val model = fragment.sharedViewModel
        val acceptCheck = vb.headerView.acceptCheckBox.isChecked
        val inputThree = vb.headerView.inputThree.text.toString()
        val inputOne = vb.headerView.inputOne.text.toString()
        val inputFour = vb.headerView.inputFour.text.toString()
        val inputTwo = vb.headerView.inputTwo.text.toString()
        model.validateTopUp("", "QUALIFYING", vatEnabled = acceptCheck,
            companyAddress = inputThree, companyName = inputOne, invoiceEmail = inputFour,
            confirmChecked = inputTwo, firstAmount = null, secondAmount = null)
    }
}
