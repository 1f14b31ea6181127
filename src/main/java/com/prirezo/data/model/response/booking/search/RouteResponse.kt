/*
 * Parsed JSON shape of a route group: airport code entries plus the group code and name, all
 * nullable.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class RouteResponse (
    @SerializedName("airports") val lstAirportCodes: List<AirportCodeResponse>?,
    @SerializedName("group_code") val groupCode: String?,
    @SerializedName("group_name") val groupName: String?
) : ModelResponse()
