package app.checkin.flightsegment

import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class SubmitListObserver(private val fragment: FlightSegmentGroupFragment) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // Replaces the adapter's whole list; null items are passed on unchanged.
        fragment.flightSegmentAdapter.submitList(list)
    }
}
