package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * An airport code paired with its route list; both may be null.
 */
data class AirportRouteResponse(
    @b_2("code")
    val code: String?,
    @b_2("routes")
    val lstRoutes: List<RouteResponse>?
) : ModelResponse()
