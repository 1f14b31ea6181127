/*
 * Gson model pairing an airport code with its list of routes, both nullable.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AirportRouteResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("routes")
    val lstRoutes: List<RouteResponse>?
) : ModelResponse()
