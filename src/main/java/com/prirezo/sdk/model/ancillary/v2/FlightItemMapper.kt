/*
 * Converts a FlightSegment into the FlightItem presentation model, copying its route and segment
 * fields and passing each fee entry through the injected fee mapper.
 */
package com.prirezo.sdk.model.ancillary.v2

import com.prirezo.sdk.model.ancillary.FeeInformationItemMapper

import booking.ancillary.FlightSegment

class FlightItemMapper(
        private val feeInformationItemMapper: FeeInformationItemMapper
) {
    fun mapToPresentation(model: FlightSegment) = with(model) {
        // A null feeInformation list stays null, and freeAllowance is copied unchanged, so a
        // missing allowance stays null rather than becoming zero.
        FlightItem(
                serviceId = serviceId,
                typeSegment = typeSegment,
                originCode = originCode,
                destinationCode = destinationCode,
                originTime = originTime,
                groupSegmentId = groupSegmentId,
                segmentId = segmentId,
                feeInformation = feeInformation?.map { feeInformationItemMapper.mapToPresentation(it) },
                freeAllowance = freeAllowance
        )
    }
}
