/*
 * Orders segment groups by ascending priceForSort, lowest first, with null keys placed first.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class PriceComparator<T> : Comparator<FlightSegmentGroupItem> {
    override fun compare(a: FlightSegmentGroupItem, b: FlightSegmentGroupItem): Int {
        return compareValues(a.priceForSort, b.priceForSort)
    }
}
