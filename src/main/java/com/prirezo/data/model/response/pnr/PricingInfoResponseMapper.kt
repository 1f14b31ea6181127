package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.PricingInfo

/**
 * paxBaseFare and paxFare each get their own PaxBaseFareResponseMapper instance, although both
 * have the same type.
 */
class PricingInfoResponseMapper constructor(
    private val paxBaseFareResponseMapper: PaxBaseFareResponseMapper,
    private val paxFareResponseMapper: PaxBaseFareResponseMapper,
    private val farePerFlightResponseMapper: FarePerFlightResponseMapper,
) : ResponseMapper<PricingInfo, PricingInfoResponse> {

    override fun mapToDomain(response: PricingInfoResponse): PricingInfo {
        // The arguments up to farePerFlight are positional; the rest are named, since the
        // constructor puts paxFare right after farePerFlight. Many of them share String? or
        // Double?, so a swap would still compile. A null list stays null, and an empty list maps
        // to empty.
        return PricingInfo(
            response.pricingComponentIndex,
            response.fareBasisCode,
            response.paxBaseFare?.map { paxBaseFareResponseMapper.mapToDomain(it) },
            response.displayFareAmount,
            response.displayFare,
            response.discount,
            response.appliedFare,
            response.fareLevel,
            response.tripRefIndex,
            response.fareType,
            response.fareTypeName,
            response.fareTransactionId,
            response.pricingUnitId,
            response.fareClass,
            response.rewardPoint,
            response.appliedPromotion,
            response.isCheapestOffer,
            response.farePerFlight?.map { farePerFlightResponseMapper.mapToDomain(it) },
            displayTotalAmount = response.displayTotalAmount,
            currencyCode = response.currencyCode,
            airBoundId = response.airBoundId,
            totalExchangeFare = response.totalExchangeFare,
            paxFare = response.paxFare?.map { paxFareResponseMapper.mapToDomain(it) },
        )
    }

}
