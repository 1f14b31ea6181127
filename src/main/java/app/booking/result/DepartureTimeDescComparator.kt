/*
 * Uses the same key as the ascending comparator with its arguments swapped, so the latest
 * departure comes first and groups without a time come last.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class DepartureTimeDescComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        return compareValues(
            b.flightSegmentItems?.firstOrNull()?.departureDateTime,
            a.flightSegmentItems?.firstOrNull()?.departureDateTime
        )
    }
}
