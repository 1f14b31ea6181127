/*
 * Holds one airport type string that defaults to empty, not null.
 */
package app.booking.param

import app.common.BaseParam

data class AirportParam(
    val airportType: String = "",

) : BaseParam()
