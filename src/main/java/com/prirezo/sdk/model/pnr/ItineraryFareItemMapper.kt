/*
 * Copies an ItineraryFare domain object field by field into an ItineraryFareItem without any
 * conversion.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.ItineraryFare

class ItineraryFareItemMapper {
    fun mapToPresentation(model: ItineraryFare) = ItineraryFareItem(
        paxType = model.paxType,
        currency = model.currency,
        totalAmount = model.totalAmount,
        paxCount = model.paxCount
    )
}
