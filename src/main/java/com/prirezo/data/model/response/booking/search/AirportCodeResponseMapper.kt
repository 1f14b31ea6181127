/*
 * Turns an AirportCodeResponse into a domain Airport that holds just the code.
 */
package com.prirezo.data.model.response.booking.search

import app.airport.Airport
import com.prirezo.data.model.response.ResponseMapper

class AirportCodeResponseMapper: ResponseMapper<Airport, AirportCodeResponse> {
    override fun mapToDomain(response: AirportCodeResponse): Airport {
        // Only code is set, so every other Airport field takes its constructor default.
        return Airport(
            code = response.code
        )
    }
}
