/*
 * Pushes a non-null list of segment groups into the fragment's adapter via submitItems; a null
 * list keeps the rows already shown.
 */
package rebook.flightsearch

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment

class SegmentsListObserver(private val fragment: FlightSearchFragment): (List<FlightSegmentGroupItem>?) -> Unit {
    override fun invoke(segments: List<FlightSegmentGroupItem>?) {
        segments?.let {
            fragment.flightSearchAdapter.submitItems(it)
        }
    }
}
