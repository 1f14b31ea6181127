/*
 * Converts a parsed price summary into the domain SummaryPriceDetail, copying totals and
 * identifiers unchanged and passing each item list through the item mapper injected for it.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.SummaryPriceDetail
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.TaxResponseMapper

/**
 * Apart from the injected mappers the class keeps no state, so one instance can serve many calls.
 */
class SummaryPriceDetailResponseMapper(
    private val itineraryFareResponseMapper: ItineraryFareResponseMapper,
    private val taxResponseMapper: TaxResponseMapper,
    private val ancillaryTypeResponseMapper: AncillaryTypeResponseMapper,
    private val surchargeResponseMapper: SurchargeResponseMapper
) : ResponseMapper<SummaryPriceDetail, SummaryPriceDetailResponse> {

    /**
     * Itinerary taxes, ancillary taxes and itinerary surcharges all hold TaxResponse items, so all
     * three go through taxResponseMapper.
     */
    override fun mapToDomain(response: SummaryPriceDetailResponse): SummaryPriceDetail {
        // Arguments are positional and must follow the SummaryPriceDetail constructor order; a
        // null list stays null rather than becoming empty, and an empty list maps to an empty
        // list.
        return SummaryPriceDetail(
            response.flightGroupId,
            response.totalItineraryPrice,
            response.totalAncillaryPrice,
            response.totalAncillaryPoint,
            response.totalRewardPoint,
            // Falls back to the currency code when no currency is given
            response.currency ?: response.currencyCode,
            response.itineraryFares?.map { itineraryFareResponseMapper.mapToDomain(it) },
            response.itineraryTaxes?.map { taxResponseMapper.mapToDomain(it) },
            response.ancillaryTypes?.map { ancillaryTypeResponseMapper.mapToDomain(it) },
            response.ancillaryTaxes?.map { taxResponseMapper.mapToDomain(it) },
            response.itinerarySurcharges?.map { taxResponseMapper.mapToDomain(it) },
            response.segmentIds
        )
    }
}
