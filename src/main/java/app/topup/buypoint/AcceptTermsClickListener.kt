package app.topup.buypoint

import android.view.View
import app.databinding2.FormSectionBinding
import app.util.AppUtils
import com.prirezo.app.R

/**
 * Confirms and closes the terms sheet when the checkbox is ticked, otherwise shows a notice.
 */
internal class AcceptTermsClickListener(
    private val checkBox: FormSectionBinding,
    private val fragment: BuyPointTermsBottomSheet
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (checkBox.checkBox.isChecked) {
            // A ticked box runs the confirm callback, then closes. An unticked box keeps the sheet
            // open and shows a notice.
            fragment.onConfirmCallback()
            fragment.dismiss()
        } else {
            AppUtils.showNoticeDialog(
                fragment,
                fragment.getString(R.string.transfer_point_accept_term_and_condition)
            )
        }
    }
}
