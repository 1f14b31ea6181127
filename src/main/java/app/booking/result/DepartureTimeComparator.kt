package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.google.android.gms.internal.ads.ij_2

class DepartureTimeComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        // Compares first-segment departure times; a group with no segments passes null.
        return ij_2.l(
            a.flightSegmentItems?.firstOrNull()?.departureDateTime,
            b.flightSegmentItems?.firstOrNull()?.departureDateTime
        )
    }
}
