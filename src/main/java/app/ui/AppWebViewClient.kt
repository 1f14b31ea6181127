/*
 * WebView client that forwards page start and finish events to optional callbacks after the base
 * handling and serves requests through a WebViewAssetLoader. Links whose host contains the Play
 * Store domain are handed to an external activity instead of being loaded in the web view.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat

open class AppWebViewClient(val context: Context, val webViewConfig: WebViewAssetLoader,
                            val onPageStartedCallback: (() -> Unit)?, val onPageFinishedCallback: (() -> Unit)?) : WebViewClientCompat() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        onPageFinishedCallback?.invoke()
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        onPageStartedCallback?.invoke()
    }

    /**
     * A null return lets the web view fetch the URI itself.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url

        // Serves the request from the first matching asset loader path; null when nothing matches
        return webViewConfig.shouldInterceptRequest(uri)
    }

    /**
     * Returning true means the link is handled here and is not loaded, even when starting the
     * activity fails; false lets the web view load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri != null) {
            // Open Play Store links outside the web view
            if (uri.host?.contains("play.google.com") == true) {
                try {
                    val playIntent = Intent(Intent.ACTION_VIEW)
                    playIntent.data = Uri.parse(uri.toString())
                    // Needed because the context may not be an activity, and starting an activity
                    // from outside one requires a new task.
                    playIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(playIntent)
                } catch (ignored: Exception) {
                    return true
                }
                return true
            }
        }
        return false
    }
}
