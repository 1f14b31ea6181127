/*
 * Each passenger's paxType maps to a rank from 0 to 3 and the two ranks are compared, so unlisted
 * codes tie with each other; a non-PassengerItem argument throws ClassCastException.
 */
package app.binding.adapter

import com.prirezo.sdk.model.pnr.PassengerItem
import kotlin.comparisons.compareValues
import java.util.Comparator

/** Orders passengers by type: adults, children, infants, then any other type. */
class PaxTypeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val s1 = when ((a as PassengerItem).paxType) {
            "ADT" -> 0
            "CHD" -> 1
            "INF" -> 2
            else -> 3
        }
        val s2 = when ((b as PassengerItem).paxType) {
            "ADT" -> 0
            "CHD" -> 1
            "INF" -> 2
            else -> 3
        }
        return compareValues(s1, s2)
    }
 }
