/*
 * Sorts point-of-sale entries with a primary comparator and breaks its ties with compareValues on
 * the English country name.
 */
package pointofsale.country

import com.prirezo.app.model.pointofsale.PointOfSaleData

class FallbackNameComparator(private val primary: Comparator<PointOfSaleData>) : Comparator<PointOfSaleData> {
    override fun compare(p1: PointOfSaleData, p2: PointOfSaleData): Int {
        val r = primary.compare(p1, p2)
        return if (r == 0) compareValues(p1.countryNameEn, p2.countryNameEn) else r
    }
}
