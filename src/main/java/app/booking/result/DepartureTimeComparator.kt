/*
 * Orders segment groups by the departure time of each group's first segment, earliest first.
 * compareValues puts groups with no time first.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class DepartureTimeComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        return compareValues(
            a.flightSegmentItems?.firstOrNull()?.departureDateTime,
            b.flightSegmentItems?.firstOrNull()?.departureDateTime
        )
    }
}
