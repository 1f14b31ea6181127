package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * One group of flight segments. Id, route and segment list are optional.
 */
data class FlightSegmentGroupsRequest(
    @b_2("flight_segment_group_id")
    val flightSegmentGroupId: String? = null,
    @b_2("route")
    val route: String? = null,
    @b_2("flight_segments")
    val flightSegments: List<FlightSegmentsRequest>? = null
) : ModelRequest()
