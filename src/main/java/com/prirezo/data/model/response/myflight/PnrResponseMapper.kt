/*
 * Copies a PnrResponse field by field into the domain MyFlightPnr; MyFlightResponseMapper uses it
 * for every upcoming and past booking.
 */
package com.prirezo.data.model.response.myflight

import app.flight.model.MyFlightPnr
import com.prirezo.data.model.response.ResponseMapper

class PnrResponseMapper: ResponseMapper<MyFlightPnr, PnrResponse> {
    override fun mapToDomain(response: PnrResponse): MyFlightPnr {
        // The arguments are named, so their order need not match MyFlightPnr's parameters;
        // pnrStatus comes last here though it is second in PnrResponse. Values pass through
        // unchanged, nulls included, with no parsing or validation.
        return MyFlightPnr(
                pnrNumber = response.pnrNumber,
                flightCode = response.flightCode,
                departureLocationCode = response.departureLocationCode,
                departureLocationName = response.departureLocationName,
                departureCityName = response.departureCityName,
                departureDatetime = response.departureDatetime,
                departureTimezone = response.departureTimezone,
                arrivalLocationCode = response.arrivalLocationCode,
                arrivalLocationName = response.arrivalLocationName,
                arrivalCityName = response.arrivalCityName,
                arrivalDatetime = response.arrivalDatetime,
                arrivalTimezone = response.arrivalTimezone,
                pnrStatus = response.pnrStatus
        )
    }

}
