/*
 * Converts a parsed airport group into the domain GroupAirport, handing each route entry to the
 * injected AirportRouteResponseMapper.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ResponseMapper
import app.airport.GroupAirport

class GroupAirportResponseMapper(private val airportRouteResponseMapper: AirportRouteResponseMapper) : ResponseMapper<GroupAirport, GroupAirportResponse> {
    override fun mapToDomain(response: GroupAirportResponse): GroupAirport {
        // A null airports list stays null instead of becoming empty, while code and name pass
        // through unchanged.
        return GroupAirport(
                response.lstAirportsRoute?.map { airportRouteResponseMapper.mapToDomain(it) },
                response.groupCode, response.groupName
        )
    }
}
