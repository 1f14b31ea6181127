/*
 * Builds a FarePerFlightItem from a domain FarePerFlight, including fareFamilyCode, which the item
 * keeps private.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.FarePerFlight

class FarePerFlightItemMapper {

    fun mapToPresentation(model: FarePerFlight): FarePerFlightItem {
        return FarePerFlightItem(
                model.flightId,
                model.fareFamilyCode,
                model.fareFamilyName,
                model.bookingClass
        )
    }
}
