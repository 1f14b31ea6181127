/*
 * Drives the loading state and link routing of a WebView on the grab screen. Each page start, and
 * each redirect left to the WebView, shows the loading group and hides the content group; each
 * page finish reverses that. Links to an exit path close the hosting activity, and the listed
 * terms and privacy pages go to an outside opener instead of loading in the view.
 */
package app.grab

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding2.WebViewBinding
import app.ui.common.UiUtils
import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity
import timber.log.Timber

class GrabPageClient(
        private val binding: WebViewBinding,
        private val activity: WebViewGrabActivity
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d(url)
        binding.groupLoading.visibility = View.GONE
        binding.groupViews.visibility = View.VISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.groupLoading.visibility = View.VISIBLE
        binding.groupViews.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("URL Redirect: ${request?.url}")
        // With a null request this gives the text null, which matches no branch and falls through
        // to the default.
        val url = request?.url.toString()
        // Matching is by substring, so any URL containing /exit-handler anywhere ends the screen;
        // returning true stops the WebView from loading it.
        return if (url.contains("/exit-handler")) {
            activity.finish()
            true
        } else if (url.contains("https://www.airline.example/vn-vi/dieu-le-va-dieu-khoan/chinh-sach-bao-mat/")
            || url.contains("https://www.airline.example/vn-en/terms-and-conditions/customer-privacy-policy/")
            || url.contains("https://www.airline.example/vn-vi/dieu-le-va-dieu-khoan/")
            || url.contains("https://www.airline.example/vn-en/terms-and-conditions/")
        ) {
            // Returning true keeps these pages out of the WebView, so the loading state is left as
            // it was.
            UiUtils.openUrl(activity, request?.url.toString())
            true
        } else {
            binding.groupLoading.visibility = View.VISIBLE
            binding.groupViews.visibility = View.GONE
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
