/*
 * Drives a co-brand card web page shown in an activity. It swaps the loading group and the content
 * group as pages start and finish, and it decides where each navigation goes. An address
 * containing /exit-handler closes the activity, and the listed terms and privacy addresses go to
 * UiUtils.openUrl. Any other navigation shows the loading state and falls back to the default
 * WebViewClient handling.
 */
package app.dashboard

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding2.WebViewBinding
import app.ui.common.UiUtils
import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity
import logging.Logger

class CobrandWebViewClient constructor(val binding: WebViewBinding, val activity: WebViewCobrandCardActivity) : WebViewClient() {


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.log(url)
        binding.groupLoading.visibility = View.GONE
        binding.groupViews.visibility = View.VISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.groupLoading.visibility = View.VISIBLE
        binding.groupViews.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        Logger.log("URL Redirect: ${request?.url}")

        // When request is null, the nullable toString yields the text "null", so none of the
        // checks below match.
        val url = request?.url.toString()

        // Returning true tells the web view not to load this address itself.
        if (url.contains("/exit-handler")) {
            activity.finish()

            return true
        }

        // Privacy policy and terms pages are opened outside the web view
        if(url.contains("https://www.airline.example/vn-vi/dieu-le-va-dieu-khoan/chinh-sach-bao-mat/")
        || url.contains("https://www.airline.example/vn-en/terms-and-conditions/customer-privacy-policy/")
        || url.contains("https://www.airline.example/vn-vi/dieu-le-va-dieu-khoan/")
        || url.contains("https://www.airline.example/vn-en/terms-and-conditions/")) {
            // Matching uses contains, and the two general terms addresses are prefixes of the two
            // privacy ones, so any address under either terms section is sent out here.
            UiUtils.openUrl(activity, request?.url.toString())
            return true
        }

        // The loading state is set before the default result is returned, so the content stays
        // hidden until onPageFinished runs.
        binding.groupLoading.visibility = View.VISIBLE
        binding.groupViews.visibility = View.GONE

        return super.shouldOverrideUrlLoading(view, request)
    }
}
