/*
 * Orders items by departureDate ascending; compareValues sorts null dates before every non-null
 * date.
 */
package dramevik

import com.prirezo.sdk.model.claimbonuspoint.DrameVikItem

class DrameVikDateComparator : Comparator<DrameVikItem> {
    override fun compare(o1: DrameVikItem, o2: DrameVikItem): Int {
        return compareValues(o1.departureDate, o2.departureDate)
    }
}
