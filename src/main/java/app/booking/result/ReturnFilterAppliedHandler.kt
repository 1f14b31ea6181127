package app.booking.result

import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFilterAppliedHandler(
    val fragment: ResultFlightReturnFragment,
) : (FilterItem?) -> Unit {
    /**
     * Both flags are set before refreshing so the refresh and the list observer see them.
     */
    override fun invoke(item: FilterItem?) {
        val r = fragment
        r.viewModel.filterLive.value = item
        r.viewModel.isFilterChanged = true
        r.viewModel.filterEnabled = true
        r.viewModel.applyFilter()
    }
}
