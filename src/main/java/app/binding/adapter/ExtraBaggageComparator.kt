package app.binding.adapter

import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.google.android.gms.internal.ads.ij_2
import java.util.Comparator

/**
 * Every compared element must be a PassengerItem, or the cast throws ClassCastException.
 */
class ExtraBaggageComparator<T> : Comparator<T> {
    /**
     * Compares the negated extra-baggage flags rather than the flags themselves.
     */
    override fun compare(a: T, b: T): Int = ij_2.l(
        !(a as PassengerItem).isExtraBaggage, !(b as PassengerItem).isExtraBaggage
    )
}
