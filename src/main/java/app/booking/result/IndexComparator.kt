/*
 * Orders segment groups by ascending indexDefault. compareValues places null keys before all
 * others.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class IndexComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        return compareValues(a.indexDefault, b.indexDefault)
    }
}
