/*
 * Holds one flight segment group of a final-price request, its id, route and segments, each
 * optional and bound to a snake_case JSON key.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class FlightSegmentGroupsRequest(
    @SerializedName("flight_segment_group_id")
    val flightSegmentGroupId: String? = null,
    @SerializedName("route")
    val route: String? = null,
    @SerializedName("flight_segments")
    val flightSegments: List<FlightSegmentsRequest>? = null
) : ModelRequest()
