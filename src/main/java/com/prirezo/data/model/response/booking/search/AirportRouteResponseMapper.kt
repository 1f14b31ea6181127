/*
 * Maps an AirportRouteResponse to a domain Airport that carries the code and routes, with
 * RouteResponseMapper converting each route.
 */
package com.prirezo.data.model.response.booking.search

import app.airport.Airport
import com.prirezo.data.model.response.ResponseMapper

class AirportRouteResponseMapper(
    private val routeResponseMapper: RouteResponseMapper
) : ResponseMapper<Airport, AirportRouteResponse> {
    override fun mapToDomain(response: AirportRouteResponse): Airport {
        return Airport(
            code = response.code,
            lstRoutes = response.lstRoutes?.map {
                // Routes keep their order and a null route list stays null; name and city are left
                // at their defaults.
                routeResponseMapper.mapToDomain(it)
            }
        )
    }
}
