/*
 * Pairs one flight date with that date's segment groups, both nullable.
 */
package searchflight

import booking.pnr.FlightSegmentGroup
import app.common.BaseModel

data class TripsDate(
    val flightDate: String? = null,
    val flightSegmentGroups: List<FlightSegmentGroup>? = null
) : BaseModel()
