/*
 * Forwards a chosen flight segment group to the shared check-in view model. The view model holds
 * the selection, and this handler keeps no state of its own.
 */
package app.checkin.flightsegment

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class SelectFlightGroupHandler(private val fragment: FlightSegmentGroupFragment) : (FlightSegmentGroupItem) -> Unit {
    override fun invoke(flightGroup: FlightSegmentGroupItem) {
      fragment.checkInSharedViewModel.selectFlightSegmentGroup(flightGroup)
    }
}
