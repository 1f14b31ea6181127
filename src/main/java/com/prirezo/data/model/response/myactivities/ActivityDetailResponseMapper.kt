/*
 * Builds an ItineraryParam from a member activity reply, mapping each point entry through the
 * injected PointTypeDetailResponseMapper.
 */
package com.prirezo.data.model.response.myactivities

import com.prirezo.data.model.response.ResponseMapper
import app.itinerary.ItineraryParam

class ActivityDetailResponseMapper(private val pointTypeDetailResponseMapper: PointTypeDetailResponseMapper) :
    ResponseMapper<ItineraryParam, ActivityDetailResponse> {

    /**
     * The member number fills reference, bonus entries fill outboundSegments and qualifying
     * entries fill inboundSegments; a missing list stays null rather than becoming empty.
     */
    override fun mapToDomain(response: ActivityDetailResponse): ItineraryParam {
        return ItineraryParam(
            reference = response.memberNumber,
            outboundSegments = response.bonusPointTypeResponse?.map {
                pointTypeDetailResponseMapper.mapToDomain(it)
            },
            inboundSegments = response.qualifyingPointTypeResponses?.map {
                pointTypeDetailResponseMapper.mapToDomain(it)
            }
        )
    }
}
