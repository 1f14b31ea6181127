/*
 * Hides the keyboard, then opens a detail dialog for the tapped segment group. The item is passed
 * in the bundle under ARGS_FLIGHT_GROUP_ITEM, and a null item opens nothing.
 */
package app.checkin.flightsegment

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import app.ui.hideKeyboard
import flightsegment.FlightSegmentDetailFragment

class ShowFlightGroupDialogAction(
    private val fragment: FlightSegmentGroupFragment
) : (FlightSegmentGroupItem?) -> Unit {

    override fun invoke(item: FlightSegmentGroupItem?) {
        fragment.hideKeyboard()
        item?.let {
            // The dialog is shown on the parent fragment manager, tagged with the detail
            // fragment's class name.
            FlightSegmentDetailFragment().apply {
                arguments = bundleOf("ARGS_FLIGHT_GROUP_ITEM" to it)
            }.show(
                fragment.parentFragmentManager,
                FlightSegmentDetailFragment::class.java.name
            )
        }
    }
}
