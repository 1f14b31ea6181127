/*
 * Orders per-guest baggage items by ascending checked baggage weight, using compareValues.
 */
package app.baggage.choose

import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem

class BaggageWeightComparator : Comparator<BaggagePerGuestItem> {
    override fun compare(o1: BaggagePerGuestItem, o2: BaggagePerGuestItem): Int {
        return compareValues(o1.checkedBaggageWeight, o2.checkedBaggageWeight)
    }
}
