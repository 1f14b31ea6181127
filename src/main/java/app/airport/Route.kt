/*
 * Pairs a group code and name with airports; since airports hold routes, the nesting can repeat.
 */
package app.airport

import app.common.BaseModel

data class Route(
    val lstAirportCodes: List<Airport>? = null,
    val groupCode: String? = null,
    val groupName: String? = null
): BaseModel()
