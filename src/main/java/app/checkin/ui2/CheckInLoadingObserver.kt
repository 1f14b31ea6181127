/*
 * Draws the check-in notice sheet from each common-data result. Loading shows the spinning plane
 * group. Success hides that group and fills the content with the note as HTML. Error shows a
 * notice and closes the sheet. The fragment creates a new instance for each emitted value.
 */
package app.checkin.ui2

import android.view.View
import app.ui.common.ViewHelper
import app.ui.common.setHtmlTextDefaults
import app.ui.toAppException
import app.base.ProfileResult
import app.util.AppUtils
import com.prirezo.sdk.model.checkin.CommonDataItem

class CheckInLoadingObserver(private val fragment: CheckInNoticeFragment) : (ProfileResult<CommonDataItem>) -> Unit {

    override fun invoke(firstStep: ProfileResult<CommonDataItem>) {
        when(firstStep) {
            is ProfileResult.Loading -> {
                fragment.viewBinding.groupLoading.visibility = View.VISIBLE
                ViewHelper.startSpinner(fragment.viewBinding.imagePlane, 2_000L)
            }
            is ProfileResult.Success -> {
                fragment.viewBinding.groupLoading.visibility = View.GONE
                val note = firstStep.data.note
                // A null note leaves the content text as it was while the loading group
                // disappears.
                if (note != null) {
                    fragment.viewBinding.textContent.setHtmlTextDefaults(note)
                }
            }
            is ProfileResult.Error -> {
                // The error message dialog is shown before the sheet is dismissed.
                AppUtils.showNoticeDialog(fragment, firstStep.error.toAppException().errorMessage)
                fragment.dismiss()
            }
        }
    }
}
