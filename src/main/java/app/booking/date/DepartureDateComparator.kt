/*
 * Orders DateLogicItem values by departureDate, and compareValues puts null dates before non-null
 * ones.
 */
package app.booking.date

import com.prirezo.sdk.model.booking.DateLogicItem

class DepartureDateComparator : Comparator<DateLogicItem> {
    override fun compare(left: DateLogicItem, right: DateLogicItem): Int {
        return compareValues(left.departureDate, right.departureDate)
    }
}
