/*
 * Names a group by code and name and lists the airports in it.
 */
package app.airport

import app.common.BaseModel

data class GroupAirport(
    val lstAirportRoutes: List<Airport>? = null,
    val groupCode: String? = null,
    val groupName: String? = null
): BaseModel()
