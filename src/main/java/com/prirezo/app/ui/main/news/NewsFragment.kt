/*
 * Shows news in a slider whose adapter comes from NewsModel, and reacts to the model's five
 * LiveData streams. onActivityCreated binds the adapter, then observes each stream with
 * viewLifecycleOwner so the observers stop when the view is destroyed. selectedTab, loading and
 * selectedNews go to handler objects given this fragment, thumbAction drives showThumb for the
 * left panel, and thumbDetail goes to a DispatchingObserver. onPreLayout titles the toolbar with
 * simpleName and wires back navigation.
 */
package com.prirezo.app.ui.main.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.callbacks.DispatchingObserver
import app.callbacks.FragmentObserver
import app.callbacks.LiveDataObserver
import app.tasks.loadImageUrl
import app.tasks.setVisible
import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.R
import app.databinding.HomeSliderBinding as FragmentNewsBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.news.NewsFragmentBase
import app.news.NewsItemClickHandler
import app.news.NewsRefreshHandler
import app.news.NewsSliderStateHandler

class NewsFragment : NewsFragmentBase<FragmentNewsBinding>(FragmentNewsBinding::inflate) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val homeBarVisible = true
    private val newsViewModel: NewsModel by viewModels()

    override fun onResume() {
        // As on the more-information screen, the host must be HomeActivity or the cast throws.
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.slider.setMargins(22, 22, 25)
        simpleName = getString(R.string.title_toolbar_bs_news)
    }

    override fun onPreLayout() {
        binding!!.toolbar.setTypeToolbar(toolbarType)
        binding!!.toolbar.setTitle(simpleName)
        binding!!.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    override fun isHomeBarVisible() = homeBarVisible

    fun getViewModel(): NewsModel = newsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getAdapter returns the single adapter the model keeps, so a recreated view shows the
        // same adapter with its click listener already set.
        binding!!.slider.setAdapter(getViewModel().getAdapter())
        getViewModel().selectedTab.observe(
            viewLifecycleOwner, FragmentObserver(
                5, NewsSliderStateHandler(this)
            )
        )
        getViewModel().loading.observe(
            viewLifecycleOwner, LiveDataObserver(
                3, NewsRefreshHandler(this)
            )
        )
        // NewsModel sets selectedNews to an item and then to null, so while the view is active
        // this handler runs twice per tap and must accept null.
        getViewModel().selectedNews.observe(
            viewLifecycleOwner, Observer(NewsItemClickHandler(this))
        )
        getViewModel().thumbAction.observe(viewLifecycleOwner) { showThumb(it, binding!!.leftPanel, binding!!.leftIcon) }
        getViewModel().thumbDetail.observe(viewLifecycleOwner, DispatchingObserver(18, this))
    }

    /** The left thumbnail ("News"; the right one is DispatchingObserver's case) with a link opens its web page. */
    private fun showThumb(thumb: NewThumbData?, panel: View, icon: ImageView) {
        if (thumb == null) {
            setVisible(panel, false)
            return
        }
        icon.loadImageUrl(thumb.thumbnail)
        setVisible(panel, true)
        // The click listener captures this thumb. A tap on a thumbnail without a link does
        // nothing, and a missing title becomes an empty toolbar title.
        panel.setOnClickListener {
            if (thumb.link != null) {
                findNavController().navigate(R.id.action_newsFragment_to_webUrlFragment,
                    bundleOf("title_toolbar" to thumb.title.orEmpty(), "url" to thumb.link!!), null)
            }
        }
    }
}
