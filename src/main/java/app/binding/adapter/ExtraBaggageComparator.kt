/*
 * Orders items so passengers with extra baggage come first: each item is cast to PassengerItem, a
 * non-passenger throws ClassCastException, and the negated flags are compared with false sorting
 * before true.
 */
package app.binding.adapter

import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import kotlin.comparisons.compareValues
import java.util.Comparator

class ExtraBaggageComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        !(a as PassengerItem).isExtraBaggage(), !(b as PassengerItem).isExtraBaggage()
    )
}
