/*
 * Turns an OffPointResponse into the boarding-pass OffPoint by copying all four airport fields one
 * to one, nulls included; the mapper keeps no state.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.OffPoint
import com.prirezo.data.model.response.ResponseMapper

class OffPointResponseMapper : ResponseMapper<OffPoint, OffPointResponse> {
    override fun mapToDomain(response: OffPointResponse): OffPoint = OffPoint(
        airportCode = response.airportCode,
        airportName = response.airportName,
        airportNameLocal = response.airportNameLocal,
        cityNameLocal = response.cityNameLocal
    )
}
