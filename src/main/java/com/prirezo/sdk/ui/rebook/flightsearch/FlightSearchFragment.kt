package com.prirezo.sdk.ui.rebook.flightsearch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.sdk.ui.rebook.RebookSharedViewModel
import app.databinding2.ButtonListBinding2
import app.ui.decoration.SpacingDecoration
import app.util.EventObserver
import app.ui.setDebouncedClickListener
import rebooksearch.BaseSearchFragment
import rebook.flightsearch.FlightSearchAdapter

class FlightSearchFragment : BaseSearchFragment<ButtonListBinding2, FlightSearchViewModel>() {

    val sharedViewModel: RebookSharedViewModel by activityViewModels()
    private val searchViewModel by viewModels<FlightSearchViewModel>()

    override val layoutId = R.layout.fragment_rebook_flight_search

    override fun getViewModel(): FlightSearchViewModel = searchViewModel

    var searchTriggered = false
    lateinit var flightSearchAdapter: FlightSearchAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        model.returnSegmentGroups.observe(viewLifecycleOwner, ::updateReturnSelectedSegment)
        model.flightSegmentGroups.observe(viewLifecycleOwner, ::updateFlightSelectedSegment)
        model.loadingState7.observe(viewLifecycleOwner, EventObserver(::showDatePickerError))
        model.passengerCount.observe(viewLifecycleOwner, EventObserver(::showPassengerCountError))
        model.errorMessage.observe(viewLifecycleOwner, EventObserver(::showGeneralError))
        model.result.observe(viewLifecycleOwner, ::onSearchItineraryCompleted)
        flightSearchAdapter = FlightSearchAdapter { item ->
            showCalendarDialog(item)
        }
        viewBinding.itemList.apply {
            adapter = flightSearchAdapter
            addItemDecoration(SpacingDecoration(context, dimenId1 = R.dimen.dp_32, includeEdge = false))
        }

        viewBinding.buttonSearch.setDebouncedClickListener {
            if (!flightSearchAdapter.showError) {
                // toList hands over a separate list, so later changes to the adapter's list do not
                // alter what is verified.
                model.verifySearch(flightSearchAdapter.getItems().toList())
                searchTriggered = true
            }
        }

        val segments = sharedViewModel.segments.value
        // Each group is copied so edits on this screen stay out of the shared view model's items.
        // Nested segment items are not copied here.
        model.returnSegmentGroupsState.value = segments?.map {
            it.copy()
        }
        // Fill the selected segments only when none are set yet.
        model.flightSegmentGroupsState.apply {
            // This view model is scoped to the fragment, so a selection made earlier survives view
            // recreation and is not overwritten.
            if (value.isNullOrEmpty()) {
                // Only checked groups are kept. Their segment item lists are copied one level
                // deep.
                value = segments?.filter {
                    it.checked
                }?.map {
                    it.copy(flightSegmentItems = it.flightSegmentItems?.map { flightSegmentItem ->
                        flightSegmentItem.copy()
                    })
                }
            }
        }
    }
}
