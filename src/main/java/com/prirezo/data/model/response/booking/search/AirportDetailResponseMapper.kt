/*
 * Builds a domain Airport from an AirportDetailResponse by copying name, city and code.
 */
package com.prirezo.data.model.response.booking.search

import app.airport.Airport
import com.prirezo.data.model.response.ResponseMapper

class AirportDetailResponseMapper: ResponseMapper<Airport, AirportDetailResponse> {
    override fun mapToDomain(response: AirportDetailResponse): Airport {
        // The route list is left at its default here; AirportRouteResponseMapper is the one that
        // fills code and routes.
        return Airport(
            airportName = response.airportName,
            cityName = response.cityName,
            code = response.code,
        )
    }
}
