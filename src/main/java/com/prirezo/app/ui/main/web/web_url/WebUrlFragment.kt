/*
 * Shows a web page in a WebView, taking the URL and toolbar title from navigation arguments and
 * letting back presses step through the page history before leaving the screen. onViewCreated sets
 * up the WebView for zoom, DOM storage, JavaScript and cache-first loading. It adds the navigation
 * bar height to the bottom padding of the root view. It also installs an AppWebViewClient that
 * serves app assets under a custom host and shows or hides the loading container through two
 * callbacks. Play Store links are opened outside the WebView.
 */
package com.prirezo.app.ui.main.web.web_url

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import app.databinding.WebProgressBinding2 as FragmentWebUrlBinding
import navigation.NavigationUtils
import app.util4.AppUtil
import app.ui.web.WebUrlFragmentArgs
import app.ui.web.WebUrlFragmentBase
import androidx.webkit.WebViewAssetLoader
import app.ui.AppWebViewClient
import app.util.setNavigationBarColor
import app.util.setStatusBarColor

class WebUrlFragment : WebUrlFragmentBase<FragmentWebUrlBinding>(FragmentWebUrlBinding::inflate) {

    /**
     * Assigned in onViewCreated and registered at the end of it. It turns itself off just before
     * popping, so a back press during the exit is no longer routed to it.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onPreLayout() {
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.title = simpleName
        this.activity?.window?.setStatusBarColor(R.color.color_primary_navy_500, false)

        // The activity's back handling reaches backPressedCallback, so the toolbar button also
        // walks the WebView history first.
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun isHomeBarVisible(): Boolean = false
    private val navArgs by navArgs<WebUrlFragmentArgs>()

    private val viewModel by viewModels<WebUrlViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleName = navArgs.titleToolbar
        viewModel.visitedUrls.clear()
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, after following two links, the first two presses go back a page
                // each, and the third leaves the fragment.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    backPressedCallback.isEnabled = false
                    NavigationUtils.findNavController(this@WebUrlFragment).popBackStack()
                }
            }
        }
        // A value of -1 hides the loading container, and any other value shows it.
        viewModel.loadingState.observe(viewLifecycleOwner) { i ->
            binding.container.visibility = if (i == -1) View.GONE else View.VISIBLE
        }
        val settings = binding.webView.settings
        settings.supportZoom = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.domStorageEnabled = true
        // A cached copy is used even when it is stale, and the network is used only when nothing
        // is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.javaScriptEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Pad the bottom by the navigation bar height so the content is not hidden behind it
        binding.root.apply {
            // The original padding is kept so the inset is added to it, for example 16 px of
            // bottom padding plus a 48 px bar gives 64 px.
            val initialPaddingLeft = paddingStart
            val initialPaddingTop = paddingTop
            val initialPaddingRight = paddingEnd
            val initialPaddingBottom = paddingBottom
            var navigationBarHeight = 0
            val context = context
            if (context != null) {
                // Any exception while reading the inset leaves the extra padding at 0.
                navigationBarHeight = runCatching {
                    val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
                    // From API 30 the bar and display cutout insets are read without regard to
                    // visibility, so a hidden bar still counts. Older versions read the platform
                    // dimension, or use 0 if it is not found.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && windowManager != null) {
                        val windowMetrics = windowManager.currentWindowMetrics
                        val windowInsets = windowMetrics.windowInsets
                        windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                        ).bottom
                    } else {
                        val identifier =
                            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                    }
                }.getOrDefault(0)
            }
            setPadding(
                initialPaddingLeft,
                initialPaddingTop,
                initialPaddingRight,
                initialPaddingBottom + navigationBarHeight
            )
        }
        this.activity?.window?.setNavigationBarColor(R.color.color_background, true)
        val url = navArgs.url
        binding.webView.loadUrl(url)

        // Serve local assets and resources under a custom host
        val assetsHandler = WebViewAssetLoader.AssetsPathHandler(requireContext())
        val resHandler = WebViewAssetLoader.ResourcesPathHandler(requireContext())

        val pathHandlers = listOf(
            "/custompath/assets/" to assetsHandler,
            "/custompath/res/" to resHandler
        )

        // Paths under /custompath/assets/ on this host map to the app's assets, and paths under
        // /custompath/res/ map to its resources.
        val rules = WebViewAssetLoader.Builder().setDomain("assets.app.example")
        pathHandlers.forEach { (path, handler) ->
            rules.addPathHandler(
                path,
                handler
            )
        }
        val config = rules.build()
        binding.webView.webViewClient = object : AppWebViewClient(
            requireContext(),
            config, {
                // The view may already be destroyed when the page callbacks fire, so the binding
                // is touched only while it is active.
                if (isBindingActive)
                    binding.container.visibility =
                        View.VISIBLE
            }, {
                if (isBindingActive)
                    binding.container.visibility =
                        View.GONE
            }) {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Any URL containing this text, anywhere in it, is handed to AppUtil with the
                // application context. Other URLs load in this WebView.
                if (url.contains("play.google.com")) {
                    AppUtil.openUrl(context = requireContext().applicationContext, url = url)
                } else {
                    view.loadUrl(url)
                }
                return super.shouldOverrideUrlLoading(view, request)

            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
