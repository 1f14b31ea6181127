/*
 * Pairs a member number with upcoming and past booking lists, all nullable.
 */
package app.flight.model

import app.common.BaseModel

data class MyFlight(
    val memberNumber: String? = null,
    val upcomingFlights: List<MyFlightPnr>? = null,
    val historyFlights: List<MyFlightPnr>? = null,
) : BaseModel()
