/*
 * Builds the domain ItineraryPrice from one price line by delegating each surcharge entry to
 * SurchargeResponseMapper and each tax entry to TaxResponseMapper. All scalar fields are copied as
 * they are. Both mappers are injected, so the caller must build them before this one.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.TaxResponseMapper

import booking.pnr.ItineraryPrice

class ItineraryPriceResponseMapper(
    private val surchargeResponseMapper: SurchargeResponseMapper,
    private val taxResponseMapper: TaxResponseMapper
) : ResponseMapper<ItineraryPrice, ItineraryPriceResponse> {
    override fun mapToDomain(response: ItineraryPriceResponse): ItineraryPrice {
        // A missing list stays null instead of becoming empty, so the domain side can tell "not
        // sent" apart from "sent empty". An empty list still maps to an empty list.
        return ItineraryPrice(
            surcharge = if (response.surcharge != null) response.surcharge.map {
                surchargeResponseMapper.mapToDomain(it)
            } else null,
            paxType = response.paxType,
            fareAmount = response.fareAmount,
            baseFare = response.baseFare,
            taxes = if (response.amount != null) response.amount.map {
                taxResponseMapper.mapToDomain(it)
            } else null,
            segmentId = response.segmentId,
            paxId = response.paxId,
            currencyCode = response.currencyCode,
            appliedFare = response.appliedFare,
            flightSegmentGroupId = response.flightSegmentGroupId
        )
    }
}
