/*
 * Holds a flight number and its suffix, both nullable and defaulting to null.
 */
package booking.param

import app.common.BaseParam

data class FlightNumberParam(
    val fltNumber: String? = null,
    val fltSuffix: String? = null
) : BaseParam()
