/*
 * Stores the chosen filter, which may be null, flags the filter as changed and enabled, and then
 * reapplies filtering. applyFilter runs last, so it sees the new state.
 */
package app.booking.result

import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class FilterSelectionHandler(private val fragment: ResultFlightDepartureFragment) : (FilterItem?) -> Unit {
    override fun invoke(item: FilterItem?) {
        val viewModel = fragment.viewModel
        viewModel.filterLive.value = item
        viewModel.isFilterChanged = true
        fragment.viewModel.filterEnabled = true
        fragment.viewModel.applyFilter()
    }
}
