/*
 * Shows a web page in an activity. onCreate sets the toolbar title, configures the WebView and
 * installs a BonusWebViewClient backed by a WebViewAssetLoader. It then loads either an explicit
 * URL from the intent or one built from the stored common data and the session token. createIntent
 * writes the three extras that onCreate reads. Back presses step through the WebView history
 * before closing, while the toolbar navigation icon closes at once.
 */
package com.prirezo.sdk.ui.usebonuspoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import app.ui.base4.BaseViewModel
import app.hilt.bonuspoint.BonusWebViewClient
import app.hilt.bonuspoint.ShowLoadedViewsAction
import app.hilt.bonuspoint.ShowLoadingAction
import app.hilt.bonuspoint.WebViewCommonBaseActivity
import com.prirezo.app.R
import app.ui.common.ViewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.WebViewBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import javax.inject.Inject
import app.pref.LoyaltyCommonDataPref
import app.pref.SessionPref
import app.ui.toErrorDialogData
import androidx.webkit.WebViewAssetLoader

@AndroidEntryPoint
class WebViewCommonActivity : WebViewCommonBaseActivity<WebViewBinding, BaseViewModel>() {
    @Inject
    lateinit var sessionPref: SessionPref

    @Inject
    lateinit var commonDataPref: LoyaltyCommonDataPref

    override fun mapState(error: AppException): AncillaryBindingComponent {
        return error.toErrorDialogData(this, false)
    }

    private val primaryViewModel: BaseViewModel by viewModels()
    private val secondaryViewModel: BaseViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_webview

    override val baseViewModel: BaseViewModel get() {
        return secondaryViewModel
    }

    override val viewModel: BaseViewModel get() {
        return primaryViewModel
    }

    /**
     * Back navigation moves through the page history first; the activity finishes only when the
     * WebView has no earlier page.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the partner dashboard title string when the intent has no ARGS_TITLE
        // extra.
        binding.toolbar.toolbar.title =
            intent.getStringExtra("ARGS_TITLE") ?: getString(R.string.dashboard_partner_title)

        val url = intent.getStringExtra("ARGS_URL")

        val imageView: AppCompatImageView = binding.imagePlane
        ViewHelper.startSpinner(imageView, 2000)

        // Overview mode with a wide viewport zooms out to fit the page width, and DOM storage
        // gives pages access to localStorage.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }

        // Each prefix maps to a handler: /custompath/assets/ serves files from the app's assets
        // and /custompath/res/ serves them from its resources, for the domain set on the builder
        // below.
        val pathHandlers = listOf(
            "/custompath/assets/" to WebViewAssetLoader.AssetsPathHandler(this),
            "/custompath/res/" to WebViewAssetLoader.ResourcesPathHandler(this),
        )
        val domainRules = WebViewAssetLoader.Builder().setDomain("assets.prirezo.com")
        pathHandlers.forEach { (path, handler) -> domainRules.addPathHandler(path, handler) }
        // rootCause is the built asset loader, not an error. It goes to the client together with
        // loading and loaded-view actions that share this binding.
        val rootCause = domainRules.build()
        val loadingAction = ShowLoadingAction(this, binding)
        val loadedViewsAction = ShowLoadedViewsAction(this, binding)
        val client = BonusWebViewClient(
            this,
            rootCause,
            loadingAction,
            loadedViewsAction
        )
        binding.webView.webViewClient = client

        // The toolbar icon finishes immediately and skips the history that navigateBack walks
        // through.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A type of VINID picks the cobrand URL, and any other value, including null, picks the
        // grab web URL. A missing setting becomes an empty string, so the result then starts with
        // language=. Example: base B, language en and token T give BlanguageBen&verifyToken=T
        // without a separator, so B must already end in one.
        val type = intent.getStringExtra("ARGS_TYPE")
        // The base URL is used as-is; the query string is appended directly to it
        val uri = if (type == "VINID") {
            "${commonDataPref.getCommonData().bbcSetting?.cobrandUrl ?: ""}language=${appPref.getLangCode()}&verifyToken=${sessionPref.getSession2().authToken}"
        } else
            "${commonDataPref.getCommonData().bbcSetting?.grabWebUrl ?: ""}language=${appPref.getLangCode()}&verifyToken=${sessionPref.getSession2().authToken}"
        // An explicit ARGS_URL takes priority. The built uri is computed in either case, but it is
        // loaded only when no URL was passed.
        if (url != null) {
            binding.webView.loadUrl(url)
        } else {
            binding.webView.loadUrl(uri)
        }
    }

    companion object IntentFactory {

        /**
         * type and url default to null, so a caller passing only a title gets the page built from
         * the grab web URL.
         */
        fun createIntent(context: Context, type: String? = null, title: String?, url: String? = null): Intent {
            return Intent(context, WebViewCommonActivity::class.java).apply {
                putExtra("ARGS_TYPE", type)
                putExtra("ARGS_TITLE", title)
                putExtra("ARGS_URL", url)
            }
        }

    }

}
