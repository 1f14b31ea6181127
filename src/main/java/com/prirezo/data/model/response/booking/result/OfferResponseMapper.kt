/*
 * Builds a domain Offer from an OfferResponse. The ids and the selected flag are copied as is,
 * while segment groups, pricing info and price difference go through three injected mappers.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.booking.result.mc.PriceDifferenceResponseMapper
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper
import com.prirezo.data.model.response.pnr.PricingInfoResponseMapper
import searchflight.Offer

class OfferResponseMapper(
    private val flightSegmentGroupResponseMapper: FlightSegmentGroupResponseMapper,
    private val pricingInfoResponseMapper: PricingInfoResponseMapper,
    private val priceDifferenceResponseMapper: PriceDifferenceResponseMapper
) : ResponseMapper<Offer, OfferResponse> {
    override fun mapToDomain(response: OfferResponse): Offer {
        return Offer(
            offerId = response.offerId,
            offerItemId = response.offerItemId,
            isSelectedOffer = response.isSelectedOffer,
            flightSegmentGroups = response.flightSegmentGroups?.map {
                // Each group maps on its own and list order is kept; a null list stays null rather
                // than empty.
                flightSegmentGroupResponseMapper.mapToDomain(it)
            },
            pricingInfo = response.pricingInfo?.let {
                // let skips the mapper when pricingInfo is null and yields null; priceDifference
                // below works the same way.
                pricingInfoResponseMapper.mapToDomain(it)
            },
            priceDifference = response.priceDifference?.let {
                priceDifferenceResponseMapper.mapToDomain(it)
            }
        )
    }
}
