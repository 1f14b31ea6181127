/*
 * Converts a FlightSegmentGroupResponse into the domain FlightSegmentGroup. Each nested part goes
 * to its own injected mapper, and the plain fields are copied across.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper

import booking.pnr.FlightSegment
import booking.pnr.FlightSegmentGroup
import booking.pnr.PricingInfo

class FlightSegmentGroupResponseMapper(private val flightSegmentResponseMapper: FlightSegmentResponseMapper,
                                       private val pricingInfoResponseMapper: PricingInfoResponseMapper,
                                       private val checkInInfoResponseMapper: CheckInInfoResponseMapper,
                                       private val fareDetailResponseMapper: FareDetailResponseMapper) :
    ResponseMapper<FlightSegmentGroup, FlightSegmentGroupResponse> {
    /**
     * Segments go through mapToDomainIndex rather than mapToDomain, so each one gets its list
     * position as index and its journey time reformatted. A null segment list, pricing list,
     * check-in info or fare detail stays null rather than becoming empty. The group's journey time
     * is totalJourneyTime, or groupJourneyTime only when totalJourneyTime is null.
     */
    override fun mapToDomain(response: FlightSegmentGroupResponse): FlightSegmentGroup =
        FlightSegmentGroup(
            response.flightSegmentGroupId,
            response.route,
            response.flightSegments?.mapIndexed { index, item -> flightSegmentResponseMapper.mapToDomainIndex(index, item) } as ArrayList<FlightSegment>?,
            response.pricingInfo?.map { pricingInfoResponseMapper.mapToDomain(it) } as ArrayList<PricingInfo>?,
            response.checkInInfo?.let {
                checkInInfoResponseMapper.mapToDomain(it)
            },
            response.timeToDeparture,
            response.totalJourneyTime ?: response.groupJourneyTime,
            response.flightStatus,
            response.fareDetail?.let { fareDetailResponseMapper.mapToDomain(it) },
            rebookable = response.rebookable
        )
}
