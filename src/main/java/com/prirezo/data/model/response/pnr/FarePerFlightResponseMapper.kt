/*
 * Copies a FarePerFlightResponse into the domain FarePerFlight field by field, keeping nulls as
 * they are.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.FarePerFlight
import com.prirezo.data.model.response.ResponseMapper

/**
 * It needs no child mappers, so it has no constructor arguments.
 */
class FarePerFlightResponseMapper : ResponseMapper<FarePerFlight, FarePerFlightResponse> {
    override fun mapToDomain(response: FarePerFlightResponse): FarePerFlight = FarePerFlight(
        flightId = response.flightId,
        fareFamilyCode = response.fareFamilyCode,
        fareFamilyName = response.fareFamilyName,
        bookingClass = response.bookingClass
    )
}
