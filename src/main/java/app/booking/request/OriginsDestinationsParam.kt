/*
 * Describes one origin and destination leg; all values are nullable, and traveldate stays a plain
 * string.
 */
package app.booking.request

import app.common.BaseParam

data class OriginsDestinationsParam(
    val index: Int? = null,
    val departureLocationCode: String? = null,
    val arrivalLocationCode: String? = null,
    val traveldate: String? = null,
    val boundId: String? = null,
    val groupCodeDeparture: String? = null,
    val groupCodeArrival: String? = null
)  : BaseParam()
