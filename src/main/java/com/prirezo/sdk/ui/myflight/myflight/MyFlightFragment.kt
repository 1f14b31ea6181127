/*
 * Shows the user's flights as a paged list with swipe-to-refresh and an end-of-list load footer,
 * and tapping a row runs a booking search whose result opens manage booking. Observers and
 * collectors follow the view lifecycle, while the adapter lives with the fragment and is
 * reattached to each new view.
 */
package com.prirezo.sdk.ui.myflight.myflight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel
import app.databinding2.RecyclerRefreshBinding
import app.ui.decoration.SpacingDecoration
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.managebooking.search.FlightItemAdapter
import app.managebooking.search.PnrLoadStateAdapter
import myflight.BaseBindingFragment
import app.myflight.FlightResultSelector
import app.myflight.IsLeadingAdapterItem
import app.myflight.observeLiveDataContinuation
import app.myflight.ObserveFlightResults
import app.myflight.OpenManageBookingFromPnr
import app.util.EventObserver

class MyFlightFragment : BaseBindingFragment() {

    /**
     * Read by the pages-updated collector only after an isInitialized check, and nothing in this
     * class assigns it.
     */
    lateinit var pagingState: androidx.paging.CombinedLoadStates
    /**
     * Holds the footer listener now attached to the adapter, so the next onViewCreated can remove
     * it first.
     */
    private var footerStateListener: ((androidx.paging.CombinedLoadStates) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.fragment_my_flight
    /**
     * Returns viewModelDelegate, so the base fragment and this class work with one
     * ManageBookingSearchViewModel.
     */
    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    /**
     * Scoped to this fragment, and internal so FlightDetailClickHandler can start searches on it.
     */
    internal val viewModelDelegate by viewModels<ManageBookingSearchViewModel>()
    /**
     * Held by the fragment, not the view, so the adapter and its pages survive view recreation.
     */
    private val adapterDelegate = lazy { FlightItemAdapter(FlightDetailClickHandler(this)) }
    val adapter: FlightItemAdapter
        get() = adapterDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding!! as RecyclerRefreshBinding) {
            refreshLayout.apply {
                setColorSchemeResources(R.color.color_primary_navy_500)
                // A swipe reloads the paged data from the start through the adapter.
                setOnRefreshListener { adapter.refresh() }
            }

            val footerAdapter = PnrLoadStateAdapter()
            val commonAdapter = adapter.also {
                // Otherwise a recreated view would leave the old listener feeding a footer from a
                // destroyed view.
                footerStateListener?.let { listener -> it.removeLoadStateListener(listener) }
                // Only the append state reaches the footer, so a full refresh does not show in it.
                val footerListener: (androidx.paging.CombinedLoadStates) -> Unit = { loadStates -> footerAdapter.loadState = loadStates.append }
                footerStateListener = footerListener
                it.addLoadStateListener(footerListener)
            }
            recyclerView.adapter = ConcatAdapter(commonAdapter, footerAdapter)
            recyclerView.apply {
                addItemDecoration(
                    SpacingDecoration(
                        requireContext(),
                        spacing = R.dimen.dp_32,
                        drawBottom = true,
                        drawTop = true,
                        doSpacingItem = IsLeadingAdapterItem(recyclerView)
                    )
                )
                // With no item animator, page updates redraw rows without change animations.
                itemAnimator = null
            }

            // Results of searches started by row taps arrive here, and EventObserver passes each
            // one to OpenManageBookingFromPnr.
            viewModelDelegate.searchBookingResult.observe(
                viewLifecycleOwner,
                EventObserver(OpenManageBookingFromPnr(this@MyFlightFragment))
            )
            // List updates go to ObserveFlightResults only while the view is alive.
            viewModelDelegate.lstMyCodeItems.observe(
                viewLifecycleOwner,
                Observer(ObserveFlightResults(this@MyFlightFragment))
            )

            // Observe refresh load state changes of the list while the view is active
            adapter.loadStateFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            )
                .distinctUntilChangedBy(FlightResultSelector)
                .onEach { observeLiveDataContinuation(this@MyFlightFragment, it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Rows that land after the refresh state was read are counted again, so the list
            // shows whenever the adapter holds rows
            adapter.onPagesUpdatedFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { if (::pagingState.isInitialized) observeLiveDataContinuation(this@MyFlightFragment, pagingState) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
