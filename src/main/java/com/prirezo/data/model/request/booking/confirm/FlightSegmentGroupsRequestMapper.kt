/*
 * Builds one FlightSegmentGroupsRequest from a FlightSegmentGroupParam, copying id and route and
 * passing each segment to the injected segment mapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.FlightSegmentGroupParam

class FlightSegmentGroupsRequestMapper(
    private val flightSegmentsRequestMapper: FlightSegmentsRequestMapper
) : RequestMapper2<FlightSegmentGroupParam, FlightSegmentGroupsRequest> {

    /**
     * A null segment list stays null, and an empty one yields an empty list.
     */
    override fun mapToRequest(param: FlightSegmentGroupParam): FlightSegmentGroupsRequest = param.run {
        FlightSegmentGroupsRequest(
            flightSegmentGroupId = flightSegmentGroupId,
            route = route,
            flightSegments = flightSegments?.map { flightSegmentsRequestMapper.mapToRequest(it) }
        )
    }
}
