/*
 * Turns a parsed route group into the domain Route by mapping each airport code entry through the
 * injected AirportCodeResponseMapper.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ResponseMapper
import app.airport.Route

class RouteResponseMapper(private val airportCodeResponseMapper: AirportCodeResponseMapper) : ResponseMapper<Route, RouteResponse> {
    override fun mapToDomain(response: RouteResponse): Route {
        // A null code list passes through as null, so Route receives either null or a fully mapped
        // list.
        return Route(response.lstAirportCodes?.map { airportCodeResponseMapper.mapToDomain(it) },
                response.groupCode,
                response.groupName)
    }
}
