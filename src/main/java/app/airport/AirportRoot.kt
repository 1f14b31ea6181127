/*
 * Top-level airport payload: airport details, airport groups, a language tag and a Long
 * last-update value.
 */
package app.airport

import app.common.BaseModel

data class AirportRoot(
    val lstAirportDetails: List<Airport>? = null,
    val lstGroups: List<GroupAirport>? = null,
    var lang: String? = null,
    var lastUpdateDate: Long? = null
): BaseModel()
