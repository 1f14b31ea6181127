/*
 * Builds a FlightNumber from a FlightNumberResponse, passing flight number, airline code and
 * carrier code in that order.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper
import app.boardingpass.FlightNumber

class FlightNumberResponseMapper : ResponseMapper<FlightNumber, FlightNumberResponse> {
    override fun mapToDomain(response: FlightNumberResponse): FlightNumber = FlightNumber(
        response.fltNumber, response.airlineCode, response.carrierCode
    )
}
