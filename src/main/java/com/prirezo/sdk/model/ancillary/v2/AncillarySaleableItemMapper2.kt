/*
 * Converts an AncillarySaleable2 into the AncillarySaleableItem2 presentation model, copying its
 * plain fields and handing each flight segment and fee entry to the injected mappers.
 */
package com.prirezo.sdk.model.ancillary.v2

import com.prirezo.sdk.model.ancillary.FeeInformationItemMapper

import booking.ancillary.AncillarySaleable2

class AncillarySaleableItemMapper2(
        private val flightItemMapper: FlightItemMapper,
        private val feeInformationItemMapper: FeeInformationItemMapper
) {
    fun mapToPresentation(model: AncillarySaleable2) = with(model) {
        // A null flights or feeInformation list stays null rather than becoming empty.
        // baggageSystem is 1 only when isPieceSystem is true, and 0 when it is false or null.
        AncillarySaleableItem2(
                serviceCode = serviceCode,
                serviceName = serviceName,
                serviceCategory = serviceCategory,
                feeCode = feeCode,
                displayName = displayName,
                image = image,
                description = description,
                flights = flights?.map { flightItemMapper.mapToPresentation(it) },
                feeInformation = feeInformation?.map { feeInformationItemMapper.mapToPresentation(it) },
                baggageSystem = if (isPieceSystem == true) 1 else 0
        )
    }
}
