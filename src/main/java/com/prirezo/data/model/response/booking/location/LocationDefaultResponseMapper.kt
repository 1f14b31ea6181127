/*
 * Copies a LocationDefaultResponse into the domain LocationDefault with no conversion.
 */
package com.prirezo.data.model.response.booking.location

import com.prirezo.data.model.response.ResponseMapper
import events.location.LocationDefault

class LocationDefaultResponseMapper : ResponseMapper<LocationDefault, LocationDefaultResponse> {
    /**
     * The arguments are positional, so their order must match LocationDefault's constructor:
     * airport code, airport name, city code, city name, then region.
     */
    override fun mapToDomain(response: LocationDefaultResponse): LocationDefault {
        return LocationDefault(
            response.airportCode,
            response.airportName,
            response.cityCode,
            response.cityName,
            response.region
        )
    }
}
