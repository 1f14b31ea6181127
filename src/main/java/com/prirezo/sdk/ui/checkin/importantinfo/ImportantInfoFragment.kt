/*
 * Shows the check-in important-information step: a WebView page served from bundled app content,
 * with confirm and exit buttons. Once the view exists, it wires the debounced buttons and
 * configures the WebView and its client. It then observes the activity-shared view model's common
 * data before asking that model to fetch it.
 */
package com.prirezo.sdk.ui.checkin.importantinfo

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewAssetLoader
import app.checkin.importantinfo.CheckInFragmentBase
import app.checkin.importantinfo.ContinueClickListener
import app.checkin.importantinfo.FinishClickListener
import app.checkin.importantinfo.HideLoadingAction
import app.checkin.importantinfo.ImportantInfoStateObserver
import app.checkin.importantinfo.ShowLoadingAction
import app.checkin.importantinfo.WebSettingsInitializer
import app.databinding2.TermsWebBinding
import app.ui.AppWebViewClient
import app.ui.base4.BaseViewModel
import app.ui.setDebouncedClickListener
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel

class ImportantInfoFragment : CheckInFragmentBase<TermsWebBinding, BaseViewModel>() {

    companion object {
        const val defaultValue = 0

    }

    /**
     * Scoped to the activity, so the check-in fragments hosted there share this instance.
     */
    private val sharedViewModel by activityViewModels<CheckInSharedViewModel>()

    override val layoutId = R.layout.fragment_important_info
    override val viewModel by viewModels<BaseViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the base class has not created the binding by this
        // point.
        val binding = binding!!

        binding.buttonConfirm.setDebouncedClickListener(ContinueClickListener(binding, this))

        binding.buttonExit.setDebouncedClickListener(FinishClickListener(this))

        val webView = binding.webContent
        val showLoading = ShowLoadingAction(binding)
        val hideLoading = HideLoadingAction(binding)
        // Network images are blocked while other images still load automatically, and content is
        // never read from the HTTP cache.
        webView.settings.apply {
            defaultFontSize = 14
            cacheMode = WebSettings.LOAD_NO_CACHE
            blockNetworkImage = true
            loadsImagesAutomatically = true
            setGeolocationEnabled(false)
            setNeedInitialFocus(false)
            WebSettingsInitializer(this)
        }

        // Serves bundled assets and resources to the web content under a local domain
        val assetLoader = WebViewAssetLoader.Builder()
            .setDomain("assets.airline.example")
            .addPathHandler("/custompath/assets/", WebViewAssetLoader.AssetsPathHandler(webView.context))
            .addPathHandler("/custompath/res/", WebViewAssetLoader.ResourcesPathHandler(webView.context))
            .build()
        webView.webViewClient = AppWebViewClient(webView.context, assetLoader, showLoading, hideLoading)

        sharedViewModel.commonDataResult.observe(
            viewLifecycleOwner,
            ImportantInfoStateObserver(
                this
            )
        )

        // The observer is attached first, bound to the view lifecycle, so this fetch's result
        // reaches it while the view exists.
        sharedViewModel.fetchCommonData()

    }


}
