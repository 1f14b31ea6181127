/*
 * Holds one airport group as Gson parses it from JSON: a list of airport routes plus the group's
 * code and name, each possibly null.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GroupAirportResponse(
        @SerializedName("airports") val lstAirportsRoute: List<AirportRouteResponse>?,
        @SerializedName("group_code") val groupCode: String?,
        @SerializedName("group_name") val groupName: String?
) : ModelResponse() {
}
