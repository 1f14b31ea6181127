/*
 * Holds an optional selected date, trip type, flight position, and departure and return dates.
 */
package app.changedate

import app.common.BaseParam
import java.util.Date

data class ChangeDateParam(
    val dateSelect: Date?= null,
    val tripType: String?= null,
    val positionSelectFlight: Int? = null,
    val dateDeparture: Date? = null,
    val dateReturn: Date? = null
) : BaseParam()
