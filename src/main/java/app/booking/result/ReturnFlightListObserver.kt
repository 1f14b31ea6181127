/*
 * Hides contentLayout on every list update, but passes the flights to the adapter only after
 * ReturnSortTypeObserver has set isDataLoaded to true.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFlightListObserver(
    val fragment: ResultFlightReturnFragment,
) : (List<FlightSegmentGroupItem>) -> Unit {
    override fun invoke(items: List<FlightSegmentGroupItem>) {
        fragment.binding.contentLayout.visibility = View.GONE
        // When the flag is null or false, the list is not submitted.
        if (fragment.viewModel.isDataLoaded == true) {
            fragment.flightAdapter.submitItems(items)
        }
    }
}
