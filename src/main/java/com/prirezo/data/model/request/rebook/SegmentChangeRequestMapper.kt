/*
 * Builds one segment change request, copying the old segment ids as given and mapping each flight
 * segment detail through the injected detail mapper.
 */
package com.prirezo.data.model.request.rebook

import app.booking.rebook.SegmentChangeParam
import com.prirezo.data.model.request.RequestMapper2

class SegmentChangeRequestMapper(private val flightSegmentDetailRequestMapper: FlightSegmentDetailRequestMapper) :
    RequestMapper2<SegmentChangeParam, SegmentChangeRequest> {
    override fun mapToRequest(param: SegmentChangeParam): SegmentChangeRequest {
        return SegmentChangeRequest(
            oldSegmentId = param.oldSegmentId,
            flightSegmentDetails = param.flightSegmentDetails?.map {
                flightSegmentDetailRequestMapper.mapToRequest(it)
            }
        )
    }
}
