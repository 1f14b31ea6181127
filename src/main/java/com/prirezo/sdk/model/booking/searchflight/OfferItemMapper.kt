/*
 * Converts a searchflight Offer into an OfferItem by copying the ids and selection flag and
 * passing the nested parts to the three injected mappers.
 */
package com.prirezo.sdk.model.booking.searchflight

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper
import com.prirezo.sdk.model.pnr.PricingInfoItemMapper
import searchflight.Offer

class OfferItemMapper(private val flightSegmentGroupItemMapper: FlightSegmentGroupItemMapper,
                           private val pricingInfoItemMapper: PricingInfoItemMapper,
                           private val priceDifferenceItemMapper: PriceDifferenceItemMapper
) {
    fun mapToPresentation(model: Offer): OfferItem = OfferItem(
        offerId = model.offerId,
        offerItemId = model.offerItemId,
        isSelectedOffer = model.isSelectedOffer,
        flightSegmentGroups = model.flightSegmentGroups?.map { flightSegmentGroupItemMapper.mapToPresentation(it) },
        pricingInfo = model.pricingInfo?.run { pricingInfoItemMapper.mapToPresentation(this) },
        priceDifference = model.priceDifference?.run { priceDifferenceItemMapper.mapToPresentation(this) }
    )
}
