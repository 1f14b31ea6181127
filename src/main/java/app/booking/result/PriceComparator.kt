package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.google.android.gms.internal.ads.ij_2

class PriceComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        // Orders groups by priceForSort, passing the arguments in a, b order.
        return ij_2.l(a.priceForSort, b.priceForSort)
    }
}
