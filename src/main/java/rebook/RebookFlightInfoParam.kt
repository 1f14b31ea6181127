/*
 * Immutable rebooking input: flight segment groups, new passengers and the previous adult count,
 * all nullable with null defaults.
 */
package rebook

import app.common.BaseParam
import booking.pnr.FlightSegmentGroup
import booking.pnr.Passenger

data class RebookFlightInfoParam(
    val flightSegmentGroups: List<FlightSegmentGroup>? = null,
    val newPassengers: List<Passenger>? = null,
    val oldNumberOfAdult: Int? = null,
) : BaseParam()
