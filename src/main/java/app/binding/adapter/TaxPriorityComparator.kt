/*
 * Orders tax items by ascending priority, with null priorities first.
 */
package app.binding.adapter

import com.prirezo.sdk.model.ancillary.TaxItem

class TaxPriorityComparator : Comparator<TaxItem> {
    override fun compare(a: TaxItem, b: TaxItem): Int {
        return compareValues(a.priority, b.priority)
    }
}
