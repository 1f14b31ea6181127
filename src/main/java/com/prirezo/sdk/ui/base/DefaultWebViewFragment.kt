/*
 * Shows a web page inside a fragment, taking the URL, optional POST body, title and toolbar
 * visibility from navigation arguments. It configures the WebView, wires the toolbar navigation
 * click and system back press to shared handlers, then loads the page and starts the image
 * spinner.
 */
package com.prirezo.sdk.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import app.databinding2.WebViewBinding
import androidx.activity.addCallback
import app.pelsatia.ViewClickListener
import logging.Logger
import app.ui.base4.BaseViewModel
import app.ui.common.startSpinner
import ui.base2.WebPageClient
import ui.base2.WebViewBackCallback
import webview.WebViewFragmentArgs
import ui.base2.WebViewHiltFragment

class DefaultWebViewFragment : WebViewHiltFragment<WebViewBinding, BaseViewModel>() {
    override val layoutId = R.layout.fragment_webview

    override val viewModel: BaseViewModel by viewModels()

    private val navArgs: WebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is force-unwrapped, so this throws if it is null when the view is created.
        binding!!.run {
            webView.apply {
                settings.javaScriptEnabled = true
                settings.setSupportZoom(true)
                settings.useWideViewPort = true
                settings.domStorageEnabled = true

                webViewClient = WebPageClient(this@run)
            }

            // Shared click listener; index 3 selects the toolbar navigation action
            layoutHeader.toolbar.setNavigationOnClickListener(ViewClickListener(3, this, this@DefaultWebViewFragment))

            // Registering with viewLifecycleOwner removes the back callback automatically when the
            // fragment's view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = WebViewBackCallback(this, this@DefaultWebViewFragment)
            )

            Logger.log("url: ${navArgs.url}, postData: ${navArgs.postData}")

            // A null postData loads the URL with a GET; otherwise the body is sent as UTF-8 bytes
            // in a POST, so "a=1" becomes three bytes.
            when (navArgs.postData) {
                null -> webView.loadUrl(navArgs.url)
                else -> webView.postUrl(navArgs.url, navArgs.postData!!.toByteArray())
            }

            layoutHeader.toolbar.title = navArgs.title

            layoutHeader.toolbar.isVisible = navArgs.showToolbar

            imagePlane.startSpinner(2000L)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
