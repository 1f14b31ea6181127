/*
 * Paged summary that splits a member's flights into upcoming and history lists, with every field
 * defaulting to zero or empty.
 */
package booking.pnr2

import app.common.BaseModel

data class PnrsSummary(
        val numberOfRecords: Int = 0,
        val numberOfPages: Int = 0,
        val memberNumber: String = "",
        val upcomingFlights: List<Flight> = listOf(),
        val historyFlights: List<Flight> = listOf()
) : BaseModel()
