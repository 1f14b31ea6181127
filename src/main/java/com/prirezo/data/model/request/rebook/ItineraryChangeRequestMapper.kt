/*
 * Builds the itinerary change request body, delegating each segment to the injected segment
 * mapper.
 */
package com.prirezo.data.model.request.rebook

import app.booking.rebook.ItineraryChangeParam
import com.prirezo.data.model.request.RequestMapper2

class ItineraryChangeRequestMapper(private val segmentChangeRequestMapper: SegmentChangeRequestMapper) :
    RequestMapper2<ItineraryChangeParam, ItineraryChangeRequest> {
    override fun mapToRequest(param: ItineraryChangeParam): ItineraryChangeRequest {
        // A null segment list stays null, and an empty list maps to an empty list.
        return ItineraryChangeRequest(segmentChange = param.segmentChange?.map {
            segmentChangeRequestMapper.mapToRequest(it)
        })
    }
}
