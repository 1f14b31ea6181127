/*
 * Shows the description text of a promotion or luggage item in a WebView, with the item kind taken
 * from the navigation argument `type`. onViewCreated sets up the WebView, picks the toolbar title
 * and asks the view model to load items; onActivityCreated then wires view-model LiveData to the
 * screen. Each `selectedIndex` change renders that item's HTML through loadDescription, and
 * `loadingFinished` clears the binding's loading flag. The item list, index and adapter live in
 * the view model, so they outlast view recreation.
 */
package com.prirezo.app.ui.main.slider_text

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.prirezo.app.R
import app.databinding.SliderWebBinding2 as FragmentSliderTextBinding
import com.prirezo.app.model.TypeGetData
import com.prirezo.app.model.bottom_sheet.LuggageDataX
import com.prirezo.app.model.bottom_sheet.PromotionDataX
import com.prirezo.app.ui.activity.home.HomeActivity

import app.support.AppUtils

import app.ui.base2.BaseFragment
import slidertext.SliderTextFragmentArgs
import app.ui.slidertext.SliderTextHiltFragment
import app.ui.slidertext.PagerSetupCallback

import app.util4.AppUtil

class SliderTextFragment : SliderTextHiltFragment<FragmentSliderTextBinding>(FragmentSliderTextBinding::inflate) {

    private val args by navArgs<SliderTextFragmentArgs>()
    override fun showToolbar(): Boolean = true

    val viewModel by viewModels<SliderTextViewModel>()
    /**
     * Runs on every resume, so the bottom bar stays hidden even when returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.slider.setMargins(22, 22, 25)
        val websetting: WebSettings = binding.web.getSettings()
        websetting.setSupportZoom(true)
        websetting.setLoadWithOverviewMode(true)
        websetting.setBuiltInZoomControls(true)
        websetting.setDisplayZoomControls(false)
        websetting.domStorageEnabled = true
        websetting.loadsImagesAutomatically = true
        // Blocks plain-http resources inside https pages, while cache-first mode shows stored
        // copies before going to the network.
        websetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        websetting.domStorageEnabled = true;
        websetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        websetting.setJavaScriptEnabled(true)
        binding.web.isHorizontalScrollBarEnabled = false
        binding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        // Only Promotion and Luggage get a title; any other type leaves `simpleName` as the base
        // class set it.
        when (args.type) {
            TypeGetData.Promotion -> {
                simpleName = getString(R.string.title_main_bs_promotion_com)


            }
            TypeGetData.Luggage -> {
                simpleName = getString(R.string.title_main_bs_baggage)

            }
            else -> {}
        }

        // The index starts at INITIAL_INDEX (0), so a first creation loads; e.g. after a view
        // recreation at index 2 the kept items are reused and no reload or spinner happens.
        if (viewModel.selectedIndex.value!! < 1) {

            viewModel.loadData(args.type)

            binding.loading = true
        }
        binding.web.webViewClient = object : WebViewClient() {
            // On a page error the view is blanked with a bundled asset, stepped back if it has
            // history, and the failing URL is handed to the system.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
                binding.web.loadUrl("file:///android_asset/empty_webview.html")
                if (binding.web.canGoBack()) {
                    binding.web.goBack()
                }
                AppUtil.openUrl(requireContext().applicationContext, failingUrl)

            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Store links and links that are not https are handed to the system instead of the web view
                if (url.startsWith("https://play.google.com", false) || !url.startsWith("https://", true)) {
                    AppUtil.openUrl(requireContext().applicationContext, url)

                } else {
                    view?.loadUrl(url)
                }
                // Always true, so the WebView never navigates on its own; https pages are loaded
                // explicitly in the branch above.
                return true
            }

        }


    }

    override fun onPreLayout() {
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        // Fails early when the fragment is no longer attached to an activity
        requireActivity()
        // The activity is looked up again when back is pressed, not captured now.
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    /**
     * Renders the item at `index` as HTML. A null list or out-of-range index does nothing; e.g.
     * with 3 items, index 3 leaves the page as it was. The item is cast by `args.type`, and a null
     * `des` throws. A null base URL means relative links in the HTML have no origin to resolve
     * against.
     */
    fun loadDescription(index: Int) {
        val items = viewModel.items
        val item = if (items != null && index < items.size) viewModel.items!![index] else null

        if (item != null) {
            when (args.type) {
                TypeGetData.Promotion -> {
                    val data = item as PromotionDataX
                    val rs = AppUtils.buildHtml(data.des!!)
                    binding.web.loadDataWithBaseURL(null, rs, "text/html", "UTF-8", null)

                }
                TypeGetData.Luggage -> {
                    val data = item as LuggageDataX
                    val rs = AppUtils.buildHtml(data.des!!)
                    binding.web.loadDataWithBaseURL(null, rs, "text/html", "UTF-8", null)

                }
                else -> {}
            }

        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are tied to the view lifecycle, so they are dropped and re-added with
        // each new view.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { index -> loadDescription(index) }
        // Once the items are in, the slider gets their count and shows the first one's text.
        viewModel.selectedIndex.observe(viewLifecycleOwner, PagerSetupCallback(this))
        viewModel.loadingFinished.observe(viewLifecycleOwner) { binding.loading = false }
        // The adapter comes from the view model, so the same instance is reused across view
        // recreations.
        binding.slider.setAdapter(viewModel.getAdapter())
    }

    companion object {
        /**
         * Starting value of the view model's `selectedIndex`; the load check in onViewCreated
         * compares against it.
         */
        const val INITIAL_INDEX = 0
    }
}
