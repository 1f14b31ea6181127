/*
 * Click action for the confirm button of the terms sheet; it closes the sheet only once the agree
 * box is checked and otherwise shows a notice asking for acceptance.
 */
package app.exchangepoint2

import android.view.View
import app.util.AppUtils
import com.prirezo.app.R
import app.databinding2.ActionCheckBinding

internal class ConfirmTermsClickHandler(private val binding: ActionCheckBinding, private val fragment: TermsBottomSheetFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.agreeCheckBox.isChecked) {
            // The caller's callback is invoked before dismiss is called.
            fragment.onDismiss()
            fragment.dismiss()
        } else {
            AppUtils.showNoticeDialog(fragment, fragment.getString(R.string.transfer_point_accept_term_and_condition))
        }
    }
}
