/*
 * Maps the root airport payload to AirportRoot by running each airport detail and each group
 * through its own injected mapper.
 */
package com.prirezo.data.model.response.booking.search

import app.airport.AirportRoot
import com.prirezo.data.model.response.ResponseMapper

class AirportRootResponseMapper(
    private val airportDetailResponseMapper: AirportDetailResponseMapper,
    private val groupResponseMapper: GroupAirportResponseMapper,
) : ResponseMapper<AirportRoot, AirportRootResponse> {
    override fun mapToDomain(response: AirportRootResponse): AirportRoot {
        return AirportRoot(
            lstAirportDetails = response.lstAirportDetails?.map {
                // Details are mapped in order, and a null list stays null instead of becoming
                // empty.
                airportDetailResponseMapper.mapToDomain(it)
            },
            lstGroups = response.lstGroups?.map {
                // Groups are mapped the same way but independently, so one list can be null while
                // the other is filled.
                groupResponseMapper.mapToDomain(it)
            }
        )
    }
}
