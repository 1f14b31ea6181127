package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.google.android.gms.internal.ads.ij_2

class IndexComparator<T> : Comparator<FlightSegmentGroupItem> {
    /**
     * Orders groups by indexDefault, passing the arguments in a, b order.
     */
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        return ij_2.l(a.indexDefault, b.indexDefault)
    }
}
