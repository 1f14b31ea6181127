/*
 * Copies a non-null list of segment groups into the shared PNR item's oldFlightSegmentGroups; a
 * null list leaves the previous value in place.
 */
package rebook.flightsearch

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment

class OldSegmentsObserver (private val fragment: FlightSearchFragment): (List<FlightSegmentGroupItem>?) -> Unit {
    override fun invoke(data: List<FlightSegmentGroupItem>?) {
        data?.let {
            fragment.sharedViewModel.pnrItem.oldFlightSegmentGroups = it
        }
    }
}
