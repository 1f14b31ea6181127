/*
 * Applies a filter chosen in the filter sheet to the return results view model.
 */
package app.booking.result

import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFilterAppliedHandler(
    val fragment: ResultFlightReturnFragment,
) : (FilterItem?) -> Unit {
    override fun invoke(item: FilterItem?) {
        // The flags are set before applyFilter so that the filter run sees them; a null item is
        // stored as it is.
        fragment.viewModel.filterLive.value = item
        fragment.viewModel.isFilterChanged = true
        fragment.viewModel.filterEnabled = true
        fragment.viewModel.applyFilter()
    }
}
