/*
 * A no-argument callable that puts the web view screen into its loading state, doing nothing until
 * the activity reports bindingReady.
 */
package app.hilt.bonuspoint

import android.view.View
import app.databinding2.WebViewBinding
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity

class ShowLoadingAction(
    @JvmField val activity: WebViewCommonActivity,
    @JvmField val viewBinding: WebViewBinding
) : () -> Unit {
    // Shows the loading group and hides the content views
    override fun invoke() {
        if (activity.bindingReady) {
            viewBinding.groupLoading.visibility = View.VISIBLE
            viewBinding.groupViews.visibility = View.GONE
        }
    }
}
