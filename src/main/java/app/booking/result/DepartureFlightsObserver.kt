/*
 * Observes the departure flight list and hides the content layout on every emission, then hands
 * the list to the fragment's flight adapter once the view model says data is loaded.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

internal class DepartureFlightsObserver(private val fragment: ResultFlightDepartureFragment) :
        (List<FlightSegmentGroupItem>) -> Unit {

    override fun invoke(it: List<FlightSegmentGroupItem>) {
        fragment.binding.contentLayout.visibility = View.GONE
        // The flag is compared with true, so a null flag skips the adapter just as false does,
        // while the layout stays hidden.
        if (fragment.viewModel.isDataLoaded == true) fragment.flightAdapter.submitItems(it)
    }

}
