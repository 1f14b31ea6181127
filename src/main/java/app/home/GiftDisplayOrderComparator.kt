/*
 * Orders gifts by ascending displayOrder, with a null order counted as Int.MAX_VALUE, so it sorts
 * last and ties with MAX_VALUE.
 */
package app.home

import com.prirezo.app.model.home.HomeGiftDataX

internal class GiftDisplayOrderComparator : Comparator<HomeGiftDataX> {
    override fun compare(o1: HomeGiftDataX, o2: HomeGiftDataX): Int {
        val r1 = o1.displayOrder ?: Int.MAX_VALUE
        val r2 = o2.displayOrder ?: Int.MAX_VALUE
        return r1.compareTo(r2)
    }
}
