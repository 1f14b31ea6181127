/*
 * Sorts amount detail entries by ascending priority; comparing anything that is not an
 * AmountDetailChildItem throws ClassCastException.
 */
package app.binding.adapter

import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailChildItem
import kotlin.comparisons.compareValues
import java.util.Comparator

class AmountDetailPriorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val p1 = (a as AmountDetailChildItem).priority
        val p2 = (b as AmountDetailChildItem).priority
        return compareValues(p1, p2)
    }
 }
