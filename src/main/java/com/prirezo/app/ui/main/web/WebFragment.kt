/*
 * Shows web content in a WebView, either loading args.url directly or rendering HTML that
 * WebViewModel fetches by item id, chosen by args.type. onCreate copies navigation arguments into
 * base-class fields, and onViewCreated later copies simpleName into viewModel.title. onViewCreated
 * then configures the WebView, starts the load and observes htmlContent and showError, so HTML
 * reaches the WebView only through those LiveData updates. A custom AppWebViewClient, built with
 * an asset loader and two progress-bar lambdas, handles navigation inside the page, while
 * onPreLayout sets up the toolbar and status bar.
 */
package com.prirezo.app.ui.main.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebViewAssetLoader
import app.auth.SessionPreferences
import com.prirezo.app.R
import app.databinding.WebViewBinding as FragmentWebBinding
import com.prirezo.app.model.TypeGetData
import app.util4.AppUtil
import app.dialogs.ErrorDialogs
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.ui.AppWebViewClient
import app.util.setStatusBarColor
import app.web.WebFragmentArgs
import app.web.WebHiltBaseFragment

class WebFragment : WebHiltBaseFragment<FragmentWebBinding>(FragmentWebBinding::inflate) {
  private val args: WebFragmentArgs by navArgs()
  val viewModel: WebViewModel by viewModels()
  @Inject lateinit var preference: SessionPreferences
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before the view exists, so simpleName is already set when onViewCreated copies it into
    // the ViewModel.
    showFullFareEvent = args.needBottomNav
    simpleName = args.titleToolbar
  }
  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // JavaScript and DOM storage are enabled for the loaded pages, and LOAD_CACHE_ELSE_NETWORK
    // serves cached copies whenever present, even stale ones.
    binding.web.settings.apply {
      setSupportZoom(true)
      loadWithOverviewMode = true
      builtInZoomControls = true
      displayZoomControls = false
      domStorageEnabled = true
      loadsImagesAutomatically = true
      mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
      domStorageEnabled = true
      javaScriptEnabled = true
      cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }
    binding.web.setHorizontalScrollBarEnabled(false)
    binding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    // This is the default title; the Holiday branch overrides it with a string resource.
    viewModel.title = simpleName
    // Each id-based branch applies !! to idItem, so a missing id throws NullPointerException
    // instead of loading.
    when (args.type) {
      TypeGetData.Banner -> {
        viewModel.loadBanner(args.idItem!!)
      }
      TypeGetData.Gift -> {
        viewModel.loadGift(args.idItem!!)
      }
      TypeGetData.Holiday -> {
        viewModel.title = getString(R.string.title_main_bs_find_flight_hotel_webview)
        // Only a language of exactly "vi" selects the vi-vn page; any other value, null included,
        // selects en-us.
        viewModel.url =
          if (preference.language == "vi") {
            "https://holidays.airline.example/?lang=vi-vn"
          } else {
            "https://holidays.airline.example/?lang=en-us"
          }
        viewModel.loadHoliday(args.idItem!!)
      }
      TypeGetData.News -> {
        viewModel.loadNews(args.idItem!!)
      }
      TypeGetData.Policy -> {
        viewModel.loadPolicy(args.idItem!!)
      }
      // These types skip the ViewModel and load args.url straight into the WebView.
      TypeGetData.Default -> {
        binding.web.loadUrl(args.url)
      }
      else -> {
        binding.web.loadUrl(args.url)
      }
    }
    // A null or empty value counts as still loading; a non-empty one is rendered with a null base
    // URL.
    viewModel.htmlContent.observe(viewLifecycleOwner) { value ->
      if (value.isNullOrEmpty()) {
        binding.loading = true
      } else {
        binding.loading = false
        binding.web.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
        // The guide button needs both the needButton argument and a non-empty url, e.g. Holiday
        // with needButton true.
        binding.guideVisible = args.needButton && viewModel.url.isNullOrEmpty().not()
        binding.guildButton.setOnClickListener {
          // Pops back to homeFragment without removing it, then posts the event carrying the
          // holiday url.
          findNavController().popBackStack(R.id.homeFragment, false)
          EventBus.getDefault().post(Holiday_Event_Go_To_Main(viewModel.url))
        }
      }
    }
    // Only true opens the maintenance dialog; false is ignored.
    viewModel.showError.observe(viewLifecycleOwner) { show ->
      if (show) {
        ErrorDialogs.showMaintenanceDialog(requireContext())
      }
    }
    // Maps requests on the given domain under /custompath/assets/ and /custompath/res/ to the
    // app's assets and resources.
    val assetsHandler = WebViewAssetLoader.AssetsPathHandler(requireContext())
    val resHandler = WebViewAssetLoader.ResourcesPathHandler(requireContext())
    val config =
      WebViewAssetLoader.Builder()
        .setDomain("assets.airline.example")
        .addPathHandler("/custompath/assets/", assetsHandler)
        .addPathHandler("/custompath/res/", resHandler)
        .build()
    binding.web.setWebViewClient(
      object :
        AppWebViewClient(
          requireContext(),
          config,
          {
            if (isActive)
              binding.progressBar.isVisible = true
          },
          {
            if (isActive)
              binding.progressBar.isVisible = false
          }
        ) {

        // play.google.com links go to AppUtil.openUrl with the application context, other URLs
        // load in this same view, and the superclass result is returned either way.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
          val url = request.url.toString()
          if (url.contains("play.google.com")) {
            AppUtil.openUrl(requireContext().applicationContext, url)
          } else {
            view.loadUrl(url)
          }
          return super.shouldOverrideUrlLoading(view, request)
        }
      }
    )
  }
  override fun onPreLayout() {
    binding.toolbar.setTypeToolbar(super.layoutVersion)
    binding.toolbar.setTitle(simpleName)
    // activity is null when the fragment is detached, so the status bar is only recolored when a
    // window exists.
    val window: Window? = this.activity?.window
    if (window != null) {
      window.setStatusBarColor(R.color.color_primary_navy_500, false)
    }
    binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
  }

    companion object {
        const val defaultFlag = 0
    }
}
