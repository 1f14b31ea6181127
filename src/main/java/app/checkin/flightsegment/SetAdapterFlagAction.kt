/*
 * Sets the flight segment adapter's checkInEnabled flag to the boolean this action is invoked
 * with.
 */
package app.checkin.flightsegment

import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class SetAdapterFlagAction(private val fragment: FlightSegmentGroupFragment) :
    (Boolean) -> Unit {
    override fun invoke (enabled: Boolean) {
        fragment.flightSegmentAdapter.checkInEnabled = enabled
    }
}
