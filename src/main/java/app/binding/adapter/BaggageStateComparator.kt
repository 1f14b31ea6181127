package app.binding.adapter

import com.prirezo.sdk.model.pnr.PassengerItem
import kotlin.comparisons.compareValues
import java.util.Comparator

/** Falls back to the state of the first chosen baggage: bought, not editable, then the rest. */
class BaggageStateComparator<T>(delegate: PaxTypeTieBreakComparator<T>) : Comparator<T> {
    val delegate: Comparator<T> = delegate

    override fun compare(a: T, b: T): Int {
        val base = delegate.compare(a, b)
        if (base != 0) return base
        // Only the first chosen baggage counts. A null or empty list ranks 2, the same as editable
        // unbought baggage.
        val f1 = (a as PassengerItem).listBaggagePassengerChosen?.firstOrNull()
        // If an item is both bought and not editable, bought wins and it ranks 0.
        val a1 = if (f1?.isBought == true) 0 else if (f1?.canEdit == false) 1 else 2
        val f2 = (b as PassengerItem).listBaggagePassengerChosen?.firstOrNull()
        val b1 = if (f2?.isBought == true) 0 else if (f2?.canEdit == false) 1 else 2
        return compareValues(a1, b1)
    }
}
