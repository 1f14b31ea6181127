/*
 * Adds nothing over WebViewClient: onPageFinished only calls super.
 */
package app.dashboard

import android.webkit.WebView
import android.webkit.WebViewClient

class PayNowWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

}
