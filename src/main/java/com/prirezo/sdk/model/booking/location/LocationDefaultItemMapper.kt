/*
 * Copies each of the five LocationDefault fields into a new LocationDefaultItem, one to one, with
 * no conversion or defaults applied.
 */
package com.prirezo.sdk.model.booking.location

import events.location.LocationDefault

class LocationDefaultItemMapper {

    fun mapToPresentation(model: LocationDefault) = LocationDefaultItem(
        airportCode = model.airportCode,
        airportName = model.airportName,
        cityCode = model.cityCode,
        cityName = model.cityName,
        region = model.region
    )

}
