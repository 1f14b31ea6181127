/*
 * Shows deposit rules as HTML in a WebView, taking all its data from the host deposit activity's
 * view model. onViewCreated sets up the WebView, onViewReady sets up the toolbar, and
 * onActivityCreated requests the rules and renders them once rulesState reports Ok. Link
 * navigations and failed loads are handed to AppUtil.openUrl instead of loading in the page.
 * onResume closes the screen through the activity's back handling whenever the view model holds no
 * cash data. The lifecycle methods are final, so subclasses only supply observeData and
 * setupListeners.
 */
package fenroro

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import app.support.AppUtils
import app.ui.common2.BaseFragment
import app.click.ClickDispatcher
import app.util4.AppUtil
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel
import com.prirezo.app.R
import app.databinding.WebViewBaseBinding as FragmentFenroRoBinding
import app.databinding.WebViewFragmentBinding
import com.prirezo.app.model.StateData
import com.prirezo.app.ui.wallet.NullViewModel

/**
 * The fragment has no view model of its own (NullViewModel); rules, rulesState and cashData all
 * come from lazyActivity.viewModel, of type ACVM, which carries DATACASH.
 */
abstract class BaseFenroRoFragment<ACC : BaseDepositActivity<*, ACVM, DATACASH>, ACVM : BaseDepositViewModel<DATACASH>, DATACASH : Any> :
    BaseFragment<FragmentFenroRoBinding, NullViewModel, ACC, ACVM>(WebViewFragmentBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This check runs on every resume, not just the first, so the screen is left whenever cashData
     * is null at that moment.
     */
    final override fun onResume() {
        super.onResume()
        if (lazyActivity.viewModel.cashData == null) {
            lazyActivity.onBackPressed()
        }
    }

    final override fun getViewModelClass(): Class<NullViewModel> = NullViewModel::class.java

    abstract fun observeData()
    abstract fun setupListeners()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.apply {
            // Enable zooming in web view
            setSupportZoom(true)
            setLoadWithOverviewMode(true)

            // Zoom Control on web (You do not see this)
            builtInZoomControls = true
            displayZoomControls = false

            domStorageEnabled = true

            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            domStorageEnabled = true
            javaScriptEnabled = true
            // Cached resources are used even when expired; the network is used only when nothing
            // is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    final override fun onViewReady() {
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setTitle(getString(R.string.wallet_deposit_rules_title))
        binding.toolbar.setOnBackPresListener { lazyActivity.onBackPressed() }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lazyActivity.viewModel.apply {
            // loadRules is called before the observer is attached; LiveData hands its latest value
            // to a new observer, so an Ok set earlier still renders.
            loadRules()
            rulesState.observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    StateData.Ok -> {
                        // Only Ok with non-null walletRules renders anything; title and des are
                        // asserted non-null and throw if missing, and every other state leaves the
                        // WebView unchanged.
                        if (walletRules != null) {
                            binding.webView.loadDataWithBaseURL(
                                null, AppUtils.buildArticleHtml(
                                    walletRules!!.title!!, walletRules!!.des!!, null
                                ), "text/html", "UTF-8", null
                            )
                        }
                    }
                    else -> {
                    }
                }
            })
        }
        binding.gotoNextText.setOnClickListener(ClickDispatcher(7, this))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String, failingUrl: String
            ) {
                // On a load error the page is replaced by a bundled empty asset, history is
                // stepped back if possible, and the failing URL is opened through AppUtil.openUrl.
                binding.webView.loadUrl("file:///android_asset/empty_webview.html")
                binding.webView.apply {
                    if (canGoBack()) {
                        goBack()
                    }
                }
                AppUtil.openUrl(requireContext().applicationContext, failingUrl)
            }

            // Returning true stops the WebView from following the link itself, so every clicked
            // link goes to AppUtil.openUrl.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                AppUtil.openUrl(requireContext().applicationContext, url)
                return true
            }
        }
    }
}
