/*
 * Shows the co-brand card page in a WebView. It reads the URL from the LINK extra, titles the
 * toolbar, starts the spinner on imagePlane, enables JavaScript, DOM storage, zoom and
 * wide-viewport layout, installs CobrandWebViewClient and loads the page. Both the system back
 * action and the toolbar's navigation icon close the activity.
 */
package com.prirezo.sdk.ui.dashboard

import android.os.Bundle
import androidx.activity.viewModels
import app.base.AncillaryBindingComponent
import app.dashboard.CobrandWebViewClient
import app.dashboard.WebViewCobrandActivityBase
import app.databinding2.WebViewBinding
import app.error3.AppException
import app.ui.base4.BaseViewModel
import app.ui.common.startSpinner
import app.ui.toErrorDialogData
import com.prirezo.app.R

class WebViewCobrandCardActivity : WebViewCobrandActivityBase<WebViewBinding, BaseViewModel>() {
    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    override val viewModel by viewModels<BaseViewModel>()
    override val baseViewModel by viewModels<BaseViewModel>()
    override val layoutResId = R.layout.fragment_webview

    override fun mapState(exception: AppException): AncillaryBindingComponent =
        exception.toErrorDialogData(this, false)

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string rather than null, and that string is still
        // passed to loadUrl.
        val url = intent.getStringExtra("LINK").orEmpty()

        val layout = binding
        layout.toolbar.rootLayout.title = getString(R.string.dashboard_menu_cobrand)
        layout.imagePlane.startSpinner(2_000)

        layout.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                javaScriptCanOpenWindowsAutomatically = true
                // Together with useWideViewPort, this lays the page out at its declared viewport
                // width and zooms it out to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
            }

            // Installed before the loadUrl call below, so the client sees the first page load.
            webViewClient = CobrandWebViewClient(layout, this@WebViewCobrandCardActivity)
        }

        layout.toolbar.rootLayout.setNavigationOnClickListener { onBackPressed() }
        layout.webView.loadUrl(url)
    }
}
