/*
 * Lets the user pick new dates for the rebook's flights and runs the search. On view creation it
 * copies the shared segment groups into FlightSearchViewModel: every group becomes the old
 * flights, and the ticked ones, with their segment items, become the flights to search. The view
 * model's LiveData then drive small helper classes, each built fresh with this fragment and
 * invoked once per value. The action button asks the view model to verify the adapter's items. A
 * date order result of 0 moves on through SearchInputClickHandler, and any other result raises an
 * alert.
 */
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
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import app.base.ProfileResult
import rebook.flightsearch.DateErrorAlertObserver
import rebook.flightsearch.DateRangeSheetLauncher
import rebook.flightsearch.DepartureDateSelectedCallback
import rebook.flightsearch.OldSegmentsObserver
import rebook.flightsearch.SearchInputClickHandler
import rebook.flightsearch.SearchResultObserver
import rebook.flightsearch.SearchValidationObserver
import rebook.flightsearch.SegmentsListObserver

class FlightSearchFragment : BaseSearchFragment<ButtonListBinding2, FlightSearchViewModel>() {

    /**
     * Activity-scoped, so segments here are the same ones the flight list screen shows.
     */
    val sharedViewModel: RebookSharedViewModel by activityViewModels()
    private val searchViewModel by viewModels<FlightSearchViewModel>()

    override val layoutId = R.layout.fragment_rebook_flight_search

    override val viewModel: FlightSearchViewModel get() = searchViewModel

    /**
     * Set once a search is requested and never reset in this class.
     */
    var searchTriggered = false
    lateinit var flightSearchAdapter: FlightSearchAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        model.returnSegmentGroups.observe(viewLifecycleOwner, ::updateReturnSelectedSegment)
        model.flightSegmentGroups.observe(viewLifecycleOwner, ::updateFlightSelectedSegment)
        // The date order, passenger count and error message arrive wrapped in EventObserver, while
        // the groups and the result are observed directly.
        model.dateOrderState.observe(viewLifecycleOwner, EventObserver(::showDatePickerError))
        model.passengerCount.observe(viewLifecycleOwner, EventObserver(::showPassengerCountError))
        model.errorMessage.observe(viewLifecycleOwner, EventObserver(::showGeneralError))
        model.result.observe(viewLifecycleOwner, ::onSearchItineraryCompleted)
        flightSearchAdapter = FlightSearchAdapter { index, type, item ->
            showCalendarDialog(index, type, item)
        }
        viewBinding.itemList.apply {
            adapter = flightSearchAdapter
            addItemDecoration(SpacingDecoration(context, dimenId1 = R.dimen.dp_32, includeEdge = false))
        }

        viewBinding.actionButton.setDebouncedClickListener {
            // toList hands the view model a separate list rather than the adapter's own.
            if (!flightSearchAdapter.showError) {
                model.verifySearch(flightSearchAdapter.items.toList())
                searchTriggered = true
            }
        }

        val segments = sharedViewModel.segments.value
        // Only each group is copied here, whereas the selected groups below also copy each segment
        // item.
        model.returnSegmentGroupsState.value = segments?.map {
            it.copy()
        }
        // Fill the selected segments only when none are set yet.
        model.flightSegmentGroupsState.apply {
            if (value.isNullOrEmpty()) {
                // Null segments leave the value null; with three groups of which two are ticked,
                // two copies result.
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

    /** The copies of all the booking's flights are kept as the rebook's old flights. */
    fun updateReturnSelectedSegment(groups: List<FlightSegmentGroupItem>?) = OldSegmentsObserver(this)(groups)

    fun updateFlightSelectedSegment(groups: List<FlightSegmentGroupItem>?) = SegmentsListObserver(this)(groups)

    /** 0: the order of the dates is right, so the passengers are checked next. */
    fun showDatePickerError(reason: Int) {
        if (reason == 0) SearchInputClickHandler(this)(viewBinding.actionButton) else DateErrorAlertObserver(this)(reason)
    }

    fun showPassengerCountError(reason: Int) = SearchValidationObserver(this)(reason)

    /**
     * The error message string is passed on as a departure date time.
     */
    fun showGeneralError(departureDateTime: String) = DepartureDateSelectedCallback(this)(departureDateTime)

    fun onSearchItineraryCompleted(result: ProfileResult<*>?) = SearchResultObserver(this)(result)

    /**
     * The index, type and segment come straight from the adapter callback, and the type and
     * segment may be null.
     */
    fun showCalendarDialog(index: Int, type: Int?, segment: FlightSegmentItem?) = DateRangeSheetLauncher(this)(index, type, segment)
}
