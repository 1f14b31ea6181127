package com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import app.databinding.WebViewBinding3 as FragmentTermsBinding
import app.ui.verifywebview.VerifyWebviewFragmentArgs
import app.ui.verifywebview.VerifyWebviewHiltFragment
import app.tasks.setVisible
import navigation.NavigationUtils as NavigationHelper
import app.util4.AppUtil

class VerifyWebviewFragment : VerifyWebviewHiltFragment<FragmentTermsBinding>(FragmentTermsBinding::inflate) {

    /**
     * The html argument is passed straight to loadUrl, so it must hold a loadable URL rather than
     * markup.
     */
    private val args by navArgs<VerifyWebviewFragmentArgs>()
    private val viewModel: VerifyWebViewViewModel by viewModels()

    @SuppressLint("LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mWebSettings: WebSettings = binding.webView.settings
        mWebSettings.setSupportZoom(true)
        mWebSettings.setLoadWithOverviewMode(true)
        mWebSettings.builtInZoomControls = true
        mWebSettings.displayZoomControls = false
        mWebSettings.domStorageEnabled = true
        mWebSettings.loadsImagesAutomatically = true
        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mWebSettings.domStorageEnabled = true
        mWebSettings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebSettings.javaScriptEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.rootLayout.setVisible(true)
        binding.webView.loadUrl(args.html)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                Log.d(screenTag, "doUpdateVisitedHistory: url = $url")
                // The loading layout is hidden on every history update, including updates that
                // fall through to the default handling.
                binding.rootLayout.setVisible(false)
                // A null url throws here, because it is force-unwrapped.
                val result = resultOf(url!!)
                // For example, ".../verify/result?result=1" gives "1" and success. A missing value
                // or "result=2" gives null or another string and falls through.
                if (result == "1") {
                    navigateToResult(true)
                } else if (result == "0") {
                    navigateToResult(false)
                } else {
                    super.doUpdateVisitedHistory(view, url, isReload)
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
                // The blank local page replaces the error page first, then the view steps back if
                // it has history. The failing address is then handed to AppUtil.openUrl.
                binding.webView.loadUrl("file:///android_asset/empty_webview.html")
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
                AppUtil.openUrl(requireContext().applicationContext, failingUrl)
            }

            // Returning true stops the WebView's own loading, so non-Play URLs are loaded again
            // explicitly through view.loadUrl to keep them in this view.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.contains("https://play.google.com")) {
                    AppUtil.openUrl(requireContext().applicationContext, url)
                } else {
                    view?.loadUrl(url)
                }
                return true
            }
        }
    }

    /**
     * Sets the toolbar title from the enter_auth_code string, and the toolbar's back action goes
     * to the activity's back handling.
     */
    override fun onPreLayout() {
        activityName = getString(R.string.enter_auth_code)
        binding.toolbar.setTitle(activityName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * The home bar stays hidden on this screen.
     */
    override fun isHomeBarVisible(): Boolean {
        return false
    }

    private fun resultOf(url: String): String? {
        val uri = Uri.parse(url)
        // Opaque URIs such as "mailto:x" return null. The endsWith check also matches paths like
        // "/myresult", because it compares text and not path segments.
        if (!uri.isHierarchical || uri.path?.endsWith("result") != true) return null
        return uri.getQueryParameter("result")
    }


    /**
     * The WebView is hidden and the loading layout is shown before navigating. The two branches
     * differ only in the value sent under "keyFrom".
     */
    fun navigateToResult(isSuccess: Boolean) {
        binding.webView.isInvisible = true

        binding.rootLayout.setVisible(true)
        if (isSuccess) {
            NavigationHelper.navigate(
                nameKey = "keyFrom",
                nameValue = "KEY_FROM_VERIFY_WEBVIEW_LINK_WALLET_SUCCESS",
                navController = findNavController(),
                destination = R.id.action_verifyWebviewFragment_to_resultRequestLinkWalletFragment,
                null
            )
        } else {
            NavigationHelper.navigate(
                nameKey = "keyFrom",
                nameValue = "KEY_FROM_VERIFY_WEBVIEW_LINK_WALLET_FAIL",
                navController = findNavController(),
                destination = R.id.action_verifyWebviewFragment_to_resultRequestLinkWalletFragment,
                null
            )
        }
    }


}
