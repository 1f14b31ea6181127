/*
 * Shows a partner page in a web view, with a toolbar title taken from app preferences, a loading
 * spinner and a custom WebViewClient. It loads one URL built from the current session token and
 * the app's language code.
 */
package com.prirezo.sdk.ui.usebonuspoint.grab

import android.os.Bundle
import androidx.activity.viewModels
import app.base.AncillaryBindingComponent
import com.prirezo.app.R
import app.databinding2.WebViewBinding
import app.error3.AppException
import javax.inject.Inject
import app.pref.SessionPref
import app.ui.toErrorDialogData
import app.ui.base4.BaseViewModel
import app.ui.common.startSpinner
import app.grab.WebViewGrabBaseActivity
import app.grab.GrabPageClient

class WebViewGrabActivity : WebViewGrabBaseActivity<WebViewBinding, BaseViewModel>() {
    override val layoutResId: Int = R.layout.fragment_webview

    /**
     * Both delegates ask this activity's ViewModelStore for the same class under the default key,
     * so they resolve to one shared instance.
     */
    private val activityViewModel: BaseViewModel by viewModels()

    private val baseActivityViewModel: BaseViewModel by viewModels()

    override val baseViewModel get() = baseActivityViewModel
    override val viewModel: BaseViewModel get() {
        return activityViewModel
    }

    @Inject
    lateinit var sessionPref: SessionPref

    /**
     * Back closes the screen outright, so it never steps back through the web view's page history.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a fixed string when the preferences hold no name for this service.
        binding.toolbar.toolbar.title = appPref.findServiceUsePointName("grab")
            ?: getString(R.string.use_bonus_point_grab_award)
        binding.imagePlane.startSpinner(2000L)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = GrabPageClient(binding, this)

        binding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        var url = "https://partner-service.example/web-grab"
        // sessionPref is lateinit and must be injected before this line runs, otherwise reading it
        // throws. The token and the language code are appended as query parameters.
        url += "?verifyToken=${sessionPref.session.authToken}&lang=${appPref.getLangCode()}"
        binding.webView.loadUrl(url)
    }

    override fun mapState(
        exception: AppException
    ): AncillaryBindingComponent {
        return exception.toErrorDialogData(this, false)
    }
}
