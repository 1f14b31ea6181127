/*
 * Chains two orderings: ExtraBaggageComparator decides first, and only when it returns zero are
 * passengers ranked by paxType, with ADT 0, CHD 1, INF 2 and others 3. The field exposes the
 * constructor argument typed as a plain Comparator.
 */
package app.binding.adapter

import com.prirezo.sdk.model.pnr.PassengerItem
import kotlin.comparisons.compareValues
import java.util.Comparator

/** Falls back to the passenger type order when the delegate sees two passengers as equal. */
class PaxTypeTieBreakComparator<T>(delegate: ExtraBaggageComparator<T>) : Comparator<T> {
    val delegate: Comparator<T> = delegate

    override fun compare(a: T, b: T): Int {
        val d = delegate.compare(a, b)
        if (d != 0) return d

        val idA = when ((a as PassengerItem).paxType) {
            "ADT" -> 0
            "CHD" -> 1
            "INF" -> 2
            else -> 3
        }
        val idB = when ((b as PassengerItem).paxType) {
            "ADT" -> 0
            "CHD" -> 1
            "INF" -> 2
            else -> 3
        }
        return compareValues(idA, idB)
    }
 }
