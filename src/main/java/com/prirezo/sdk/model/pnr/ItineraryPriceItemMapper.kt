/*
 * Converts a booking ItineraryPrice into an ItineraryPriceItem, copying scalar fields as they are
 * and handing each surcharge and tax entry to the injected mappers.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.ItineraryPrice
import com.prirezo.sdk.model.ancillary.TaxItemMapper

class ItineraryPriceItemMapper(
    private val surchargeItemMapper: SurchargeItemMapper,
    private val taxItemMapper: TaxItemMapper
) {
    /**
     * A null surcharge or tax list stays null rather than becoming an empty list.
     */
    fun mapToPresentation(model: ItineraryPrice): ItineraryPriceItem =
        ItineraryPriceItem(
            surcharge = model.surcharge?.map { surchargeItemMapper.mapToPresentation(it) },
            paxType = model.paxType,
            fareAmount = model.fareAmount,
            baseFare = model.baseFare,
            taxes = model.taxes?.map { taxItemMapper.mapToPresentation(it) },
            segmentId = model.segmentId,
            paxId = model.paxId,
            currencyCode = model.currencyCode,
            appliedFare = model.appliedFare,
            flightSegmentGroupId = model.flightSegmentGroupId,
        )
}
