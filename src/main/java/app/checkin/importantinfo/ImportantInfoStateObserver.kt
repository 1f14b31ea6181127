/*
 * Updates the important info screen from each ProfileResult. Loading shows the loading group and
 * starts the imagePlane spinner. Success hides loading and loads iciInfo HTML into webContent.
 * Error hides loading and shows the error message. onChanged forwards to invoke, so one object
 * serves as both a LiveData Observer and a plain function.
 */
package app.checkin.importantinfo

import android.view.View
import androidx.lifecycle.Observer
import app.base.ProfileResult
import app.functional.OneArgFunction
import app.ui.FragmentAnalytics
import app.ui.common.startSpinner
import app.ui.EditorHtmlLoader.loadEditorHtml
import app.ui.toAppException
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment

class ImportantInfoStateObserver(
    private val fragment: ImportantInfoFragment
) : OneArgFunction<Any?, Unit>, Observer<ProfileResult<CommonDataItem>?> {
    override fun onChanged(value: ProfileResult<CommonDataItem>?) = invoke(value)

    override fun invoke(p1: Any?) {
        // The value must be a non-null ProfileResult, because the cast throws on null.
        when (val result = p1 as ProfileResult<*>) {
            is ProfileResult.Loading -> with(fragment.viewBinding) {
                groupLoading.visibility = View.VISIBLE
                groupViews.visibility = View.GONE
                imagePlane.startSpinner(2000)
            }

            is ProfileResult.Success -> with(fragment.viewBinding) {
                // Success does not make groupViews visible, and a null iciInfo leaves webContent
                // as it was.
                groupLoading.visibility = View.GONE
                val data = result.data as CommonDataItem
                val html = data.iciInfo
                if (html != null) {
                    loadEditorHtml(webContent, html)
                }
            }

            is ProfileResult.Error -> {
                fragment.viewBinding.groupLoading.visibility = View.GONE
                FragmentAnalytics.showConfirmDialog(
                    fragment,
                    result.error.toAppException().errorMessage
                )
            }
        }
    }
}
