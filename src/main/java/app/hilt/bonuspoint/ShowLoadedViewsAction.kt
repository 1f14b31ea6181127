/*
 * Swaps the loading group for the content views on the web view screen, but only once the activity
 * reports that its binding is ready.
 */
package app.hilt.bonuspoint

import android.view.View
import app.databinding2.WebViewBinding
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity

class ShowLoadedViewsAction(
    private val activity: WebViewCommonActivity,
    private val binding: WebViewBinding,
) : () -> Unit {
    override fun invoke() {
        // If the binding is not ready, the call does nothing and the loading group stays visible.
        if (activity.bindingReady) {
            binding.groupLoading.visibility = View.GONE
            binding.groupViews.visibility = View.VISIBLE
        }
    }
}
