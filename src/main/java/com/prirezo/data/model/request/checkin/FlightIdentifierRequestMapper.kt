/*
 * Converts a FlightIdentifierParam into a FlightIdentifierRequest, copying the flight date and
 * handing the flight number to the injected mapper.
 */
package com.prirezo.data.model.request.checkin

import booking.param.FlightIdentifierParam
import com.prirezo.data.model.request.RequestMapper2

class FlightIdentifierRequestMapper(
        private val flightNumberRequestMapper: FlightNumberRequestMapper
) : RequestMapper2<FlightIdentifierParam, FlightIdentifierRequest> {

    override fun mapToRequest(param: FlightIdentifierParam): FlightIdentifierRequest {
        // A null flight number stays null and skips the mapper.
        return FlightIdentifierRequest(
                flightNumber = param.flightNumber?.let { flightNumberRequestMapper.mapToRequest(it) },
                flightDate = param.flightDate
        )
    }
}
