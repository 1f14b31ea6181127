/*
 * Handles the accept click on the terms sheet, acting only when the checkbox is ticked.
 */
package app.exchangepoint

import android.view.View
import app.databinding2.CheckboxActionBinding
import app.util.showNoticeDialog
import com.prirezo.app.R

internal class TermsAcceptClick(
    private val termsCheckBox: CheckboxActionBinding,
    private val owner: TermsExchangePointSheet
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val isChecked = termsCheckBox.checkBox.isChecked
        // Submit runs before dismiss; an unticked box instead shows a notice asking for acceptance
        // and leaves the sheet open.
        if (isChecked) {
            owner.submitAction()
            owner.dismiss()
            return
        }
        showNoticeDialog(owner, owner.getString(R.string.transfer_point_accept_term_and_condition))
    }
}
