/*
 * Orders any items by sttSort, after casting both of them to PricingInfoItem.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.PricingInfoItem

class SttSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as PricingInfoItem).sttSort, (b as PricingInfoItem).sttSort)
}
