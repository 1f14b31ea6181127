/*
 * Orders segment groups by ascending totalJourneyTimeForSort, shortest first, with null keys
 * placed first.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class JourneyTimeComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        return compareValues(a.totalJourneyTimeForSort, b.totalJourneyTimeForSort)
    }
}
