/*
 * Converts pricing info between the presentation item and the booking-layer PricingInfo. Nested
 * passenger fares go through the pax base fare mapper, and per-flight fares through the fare per
 * flight mapper. Scalar fields are copied by name inside with-blocks, and a null nested list stays
 * null instead of becoming empty.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.PricingInfo

class PricingInfoItemMapper(
    private val paxBaseFareItemMapper: PaxBaseFareItemMapper,
    private val farePerFlightItemMapper: FarePerFlightItemMapper
) {

    /**
     * Builds the domain value from the item. fareTypeShort, paxFare, farePerFlight,
     * displayTotalAmount, currencyCode and totalExchangeFare are not passed, so a
     * presentation-to-domain-to-presentation round trip drops them.
     */
    fun mapToDomain(item: PricingInfoItem): PricingInfo = with(item){
        PricingInfo(
            airBoundId = airBoundId,
            pricingComponentIndex = pricingComponentIndex,
            fareBasisCode = fareBasisCode,
            paxBaseFare = paxBaseFare?.map { paxBaseFareItemMapper.mapToDomain(it) },
            displayFareAmount = displayFareAmount,
            displayFare = displayFare,
            discount = discount,
            appliedFare = appliedFare,
            fareLevel = fareLevel,
            tripRefIndex = tripRefIndex,
            fareType = fareType,
            fareTypeName = fareTypeName,
            fareTransactionId = fareTransactionId,
            pricingUnitId =pricingUnitId,
            rewardPoint = rewardPoint,
            appliedPromotion = appliedPromotion,
            isCheapestOffer = isCheapestOffer
        )
    }

    /**
     * fareType and fareTypeShort both come from the domain fareType. The short form gets it
     * uppercased first, so "eco" and "ECO" give the same input, and a null fareType reaches it as
     * null through the safe call. paxFare also reuses the pax base fare mapper.
     */
    fun mapToPresentation(model: PricingInfo): PricingInfoItem = with(model){
        PricingInfoItem(
            airBoundId = airBoundId,
            pricingComponentIndex = pricingComponentIndex,
            fareBasisCode = fareBasisCode,
            paxBaseFare = paxBaseFare?.map { paxBaseFareItemMapper.mapToPresentation(it) },
            displayFareAmount = displayFareAmount,
            displayFare = displayFare,
            discount = discount,
            appliedFare = appliedFare,
            fareLevel = fareLevel,
            tripRefIndex = tripRefIndex,
            fareType = reMapFareType(fareType),
            fareTypeShort = reMapFareTypeShort(fareType?.uppercase()),
            fareTypeName = fareTypeName,
            fareTransactionId = fareTransactionId,
            pricingUnitId = pricingUnitId,
            rewardPoint = rewardPoint,
            paxFare = paxFare?.map { paxBaseFareItemMapper.mapToPresentation(it) },
            farePerFlight = farePerFlight?.map { farePerFlightItemMapper.mapToPresentation(it) },
            displayTotalAmount = displayTotalAmount,
            currencyCode = currencyCode,
            appliedPromotion = appliedPromotion,
            isCheapestOffer = isCheapestOffer,
            totalExchangeFare = totalExchangeFare
        )
    }
}
