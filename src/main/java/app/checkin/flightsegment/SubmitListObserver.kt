/*
 * Passes each new list of check-in flight segment info to the fragment's adapter through
 * submitList, with no filtering.
 */
package app.checkin.flightsegment

import app.checkin.passenger.CheckInFlightSegmentInfo
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class SubmitListObserver(private val fragment: FlightSegmentGroupFragment) : (List<CheckInFlightSegmentInfo>) -> Unit {
    override fun invoke(list: List<CheckInFlightSegmentInfo>) {
        fragment.flightSegmentAdapter.submitList(list)
    }
}
