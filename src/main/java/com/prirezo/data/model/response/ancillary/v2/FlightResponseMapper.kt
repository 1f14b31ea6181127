/*
 * Converts a FlightResponse into a domain FlightSegment by copying scalar fields and mapping each
 * fee entry through the injected FeeInformationResponseMapper.
 */
package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper
import booking.ancillary.FlightSegment

class FlightResponseMapper(private val feeInformationResponseMapper: FeeInformationResponseMapper) :
    ResponseMapper<FlightSegment, FlightResponse> {

    override fun mapToDomain(response: FlightResponse) = FlightSegment(
        serviceId = response.serviceId,
        typeSegment = response.typeSegment,
        originCode = response.originCode,
        destinationCode = response.destinationCode,
        originTime = response.originTime,
        groupSegmentId = response.groupSegmentId,
        segmentId = response.segmentId,
        feeInformation = response.feeInformation?.map {
            // Entries keep their order, and a null list stays null rather than becoming empty, so
            // callers can tell an absent key from an empty one.
            feeInformationResponseMapper.mapToDomain(it)
        },
        freeAllowance = response.freeAllowance
    )

}
