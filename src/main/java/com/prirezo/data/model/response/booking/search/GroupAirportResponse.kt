package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Uses the same keys as RouteResponse, but each airport entry is a full route.
 */
data class GroupAirportResponse(
        @b_2("airports") val lstAirportsRoute: List<AirportRouteResponse>?,
        @b_2("group_code") val groupCode: String?,
        @b_2("group_name") val groupName: String?
) : ModelResponse() {
}
