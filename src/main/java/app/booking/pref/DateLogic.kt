package app.booking.pref

import app.common.BaseModel
import java.util.Date

/**
 * Null isStart differs from false. The Dates are mutable and copy() shares the same instances.
 */
data class DateLogic(
    val departureDate: Date? = null,
    val returnDate: Date? = null,
    val isStart: Boolean? = false
) : BaseModel() {
    /** The departure date, as the search screen names it. */
    val firstDate: Date? get() = departureDate

    /** The return date, as the search screen names it. */
    val secondDate: Date? get() = returnDate
}
