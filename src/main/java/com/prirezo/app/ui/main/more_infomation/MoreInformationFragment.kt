/*
 * Lists "more information" rows in a recycler and sends each tap either to a web page or to an
 * in-app destination. onViewCreated turns dataApiLocal.moreData into rows and builds a
 * MoreInfoAdapter only when viewModel holds none. It then attaches this fragment as the click
 * listener every time, so a recreated view reuses the stored adapter. onMoreItemClick does the
 * routing, and onPreLayout gives the toolbar and status bar the same navy colour and a back
 * action. dataApiLocal must be assigned before onViewCreated runs.
 */
package com.prirezo.app.ui.main.more_infomation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.app.model.TypeGetData
import app.databinding.MoreInformationBindingImpl as FragmentMoreInformationBinding
import com.prirezo.app.model.more.HomeMoreItemDataX
import com.prirezo.app.ui.activity.home.HomeActivity
import app.util4.AppUtil
import local.LocalDataApi
import app.ui.more.MoreInfoAdapter
import app.ui.more.MoreInfoBaseFragment
import app.ui.more.MoreInfoSection
import app.ui.more.MoreItemClickListener
import navigation.NavigationUtils
import app.pref.BundleUtils
import app.util.setStatusBarColor

class MoreInformationFragment : MoreInfoBaseFragment<FragmentMoreInformationBinding>(FragmentMoreInformationBinding::inflate), MoreItemClickListener {
    private val viewModel: MoreInfoSection by viewModels()

    init {
        MoreInfoAdapter()
    }

    override fun onResume() {
        // The cast requires the host to be HomeActivity; any other activity throws
        // ClassCastException here.
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setMoreInfoViewModel(this)
        // simpleName is the text onPreLayout sets as the toolbar title.
        simpleName = getString(R.string.more_information_title)
        viewModel.listener = this
        val filterItems = LocalDataApi.toMoreItems(dataApiLocal.moreData)
        // The adapter is held by the view model and only created on first use
        if (viewModel.adapter == null) {
            MoreInfoAdapter().also {
                // Copying into a new ArrayList keeps the adapter's list separate from the list
                // toMoreItems returned.
                it.filteredItems = ArrayList(filterItems)
                viewModel.listener?.let { listener -> it.setListener(listener, false) }
                // Stable ids must be set before the adapter is attached below, because
                // RecyclerView refuses this change once the adapter has observers.
                it.setHasStableIds(true)
                viewModel.adapter = it
            }
        }
        // This also runs for a reused adapter, so taps reach this fragment instance rather than
        // one whose view is gone.
        viewModel.listener?.let { viewModel.adapter?.setListener(it, false) }
        // The !! holds because the block above assigns the adapter whenever it was null.
        binding!!.infoRecycler.setAdapter(viewModel.adapter!!)
    }

    /**
     * Read in onViewCreated; if it is still unassigned there, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataApiLocal: LocalDataApi
    /**
     * An item with a URL opens it; one without opens the app's own screen of its code (the codes
     * whose icons the row shows), and other items without a URL are ignored. An item without a
     * name gets the screen title as its toolbar title.
     */
    override fun onMoreItemClick(item: HomeMoreItemDataX) {
        val url = item.url
        if (url != null) {
            // For example, an item with a URL and no name opens the web page titled with
            // more_information_title.
            val name = item.name ?: getString(R.string.more_information_title)
            NavigationUtils.findNavController(this).navigate(
                R.id.action_moreInformationFragment2_to_webUrlFragment,
                BundleUtils.createBundle("title_toolbar", name, "url", url),
                null
            )
        } else {
            val navController = NavigationUtils.findNavController(this)
            when (item.code) {
                "ABOUT_US" -> navController.navigate(R.id.introduceFragment)
                "NEWS" -> navController.navigate(R.id.newsFragment)
                "TERM" -> navController.navigate(R.id.policyFragment)
                "FAQ" -> navController.navigate(R.id.faqListFragment)
                // the baggage row: the luggage pages of the slider-text screen
                "PACKAGE" -> navController.navigate(R.id.sliderTextFragment, Bundle().apply { putSerializable("type", TypeGetData.Luggage) })
            }
        }
    }

    override fun onPreLayout() {
        binding!!.toolbar.setTypeToolbar(toolbarType)
        binding!!.toolbar.setTitle(simpleName)
        binding!!.toolbar.setToolbarColor(R.color.color_primary_navy_500, true)
        this.activity?.window?.let {
            it.setStatusBarColor(R.color.color_primary_navy_500, false)
        }
        binding!!.toolbar.setOnBackPresListener {
            // The keyboard is hidden first so it does not stay open after leaving this screen.
            AppUtil.hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }
    }
}
