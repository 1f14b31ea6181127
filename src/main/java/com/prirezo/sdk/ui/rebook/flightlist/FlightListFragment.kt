/*
 * Lists the booking's flight segment groups so the user can tick them, then passes them to the
 * rebook confirm step. The activity-scoped shared view model supplies the PNR, which is bound into
 * the layout, and the segment groups, which are fed to the adapter. Every adapter change is pushed
 * to FlightListViewModel so it can track whether anything is ticked. On submit, the adapter's
 * items go back into the shared view model before navigating.
 */
package com.prirezo.sdk.ui.rebook.flightlist

import flightlist.BaseFlightListFragment
import rebooklist.FlightListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.rebook.RebookSharedViewModel
import app.ui.decoration.SpacingDecoration
import app.databinding2.RebookBinding
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PnrItem

class FlightListFragment : BaseFlightListFragment<RebookBinding, BaseViewModel>() {

    val flightListViewModel by viewModels<FlightListViewModel>()
    /**
     * Activity-scoped, so the confirm screen sees the same selection.
     */
    private val sharedViewModel: RebookSharedViewModel by activityViewModels()
    private lateinit var flightAdapter: FlightListAdapter

    override val viewModel: BaseViewModel get() = flightListViewModel

    override val layoutId = R.layout.fragment_rebook_flight_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.sharedViewModel = sharedViewModel
        viewBinding.executePendingBindings()

        sharedViewModel.pnrItemData.observe(viewLifecycleOwner, ::updatePnrData)
        // These observers on viewLifecycleOwner deliver only once the view is started, after this
        // method returns, so flightAdapter is set before updateSegments runs.
        sharedViewModel.segments.observe(viewLifecycleOwner, ::updateSegments)

        flightAdapter = FlightListAdapter {
            flightListViewModel.updateCheckedState(flightAdapter.items)
        }
        viewBinding.listItems.apply {
            adapter = flightAdapter
            addItemDecoration(SpacingDecoration(context, dimenId1 = R.dimen.dp_24, includeEdge = false))
        }

        viewBinding.buttonSubmit.setOnClickListener {
            if (!flightAdapter.isError()) {
                // The whole list goes over, unticked groups included, each carrying its own
                // checked flag.
                sharedViewModel.selectedRebookFlightSegmentGroup.value = flightAdapter.items
                sharedViewModel.navigate(R.id.action_select_flight_to_confirm)
            }
        }
        // Seed the segments from the PNR when none are loaded yet.
        if (sharedViewModel.mutableSegments.value.isNullOrEmpty()) {
            // A null mapping result becomes an empty list.
            sharedViewModel.mutableSegments.value =
                sharedViewModel.pnrItemMapper.mapToFlightSegmentGroupRebookAvailable(sharedViewModel.mutablePnrItem.value) ?: listOf()
        }
    }

    fun updatePnrData(pnrItem: PnrItem?) {
        viewBinding.setPnrItem(pnrItem)
    }

    fun updateSegments(segments: List<FlightSegmentGroupItem>?) {
        // A null value clears the adapter.
        flightAdapter.submitItems(segments.orEmpty())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
