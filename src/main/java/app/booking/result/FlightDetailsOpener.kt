/*
 * Opens a detail dialog for one flight group. The item travels in the fragment arguments under
 * ARGS_FLIGHT_GROUP_ITEM, and the dialog is shown on the results fragment's child fragment
 * manager, tagged with the detail class name.
 */
package app.booking.result

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import flightsegment.FlightSegmentDetailFragment

class FlightDetailsOpener(private val fragment: ResultFlightReturnFragment) : (FlightSegmentGroupItem) -> Unit {
    override fun invoke(item: FlightSegmentGroupItem) {
        FlightSegmentDetailFragment().apply {
            arguments = bundleOf("ARGS_FLIGHT_GROUP_ITEM" to item)
        }.show(
            fragment.childFragmentManager,
            FlightSegmentDetailFragment::class.java.name
        )
    }
}
