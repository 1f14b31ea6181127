/*
 * Handles the terms sheet's submit click: it confirms and closes only when the agree checkbox is
 * ticked, otherwise it shows a notice asking the user to accept the terms.
 */
package app.topup.upgrade

import android.view.View
import app.databinding2.CheckboxFormBinding
import app.util.AppUtils
import com.prirezo.app.R

class AcceptTermsClickHandler(
    private val binding: CheckboxFormBinding,
    private val fragment: TermsBottomSheet,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val isAccepted = binding.agreeCheckBox.isChecked
        if (isAccepted) {
            // onConfirm runs before dismiss, so the confirmation happens while the sheet is still
            // attached.
            fragment.onConfirm()
            fragment.dismiss()
        } else {
            AppUtils.showNoticeDialog(
                fragment = fragment,
                message = fragment.getString(R.string.transfer_point_accept_term_and_condition),
            )
        }
    }
}
