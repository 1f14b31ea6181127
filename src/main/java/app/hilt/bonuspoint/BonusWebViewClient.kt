/*
 * Routes navigation in the bonus-point web view by matching substrings of the requested URL. Play
 * Store links open through an external ACTION_VIEW intent, exit or callback URLs close the hosting
 * activity, and carrier policy or terms pages go to UiUtils.openUrl. The checks run in that order,
 * and the loading callbacks pass straight through to AppWebViewClient.
 */
package app.hilt.bonuspoint

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.ui.AppWebViewClient
import app.ui.common.UiUtils
import androidx.webkit.WebViewAssetLoader
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity

class BonusWebViewClient(
    @JvmField val activity: WebViewCommonActivity,
    config: WebViewAssetLoader,
    showLoading: ShowLoadingAction,
    showLoadedViews: ShowLoadedViewsAction
) : AppWebViewClient(activity, config, showLoading, showLoadedViews) {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A Play Store link does not return here, so it still runs through the checks below and
        // ends with the superclass result.
        if (request.url.toString().contains("play.google.com")) {
            // Any exception from starting the intent, such as no app to handle it, is ignored.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(request.url.toString())
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } catch (e: Exception) {
            }
        }

        // Returning true after finish stops the web view from loading the exit or callback page.
        if(request.url.toString().contains("/exit-handler") ||
            request.url.toString().contains("callback.html")) {
            activity.finish()
            return true
        }

        // Policy and terms pages are handed off instead of being kept in this web view
        if (request.url.toString()
                .contains(
                    "https://www.carrier.example/vn-vi/dieu-le-va-dieu-khoan/chinh-sach-bao-mat/") ||
            request.url.toString()
                .contains(
                    "https://www.carrier.example/vn-en/terms-and-conditions/customer-privacy-policy/") ||
            request.url.toString()
                .contains(
                    "https://www.carrier.example/vn-vi/dieu-le-va-dieu-khoan/") ||
            request.url.toString()
                .contains(
                    "https://www.carrier.example/vn-en/terms-and-conditions/")) {
            UiUtils.openUrl(activity, request.url.toString())
            return true
        }

        // Every other URL is loaded here once the exit and policy checks above have run.
        if (!request.url.toString().contains("play.google.com")) {
            view.loadUrl(request.url.toString())
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
