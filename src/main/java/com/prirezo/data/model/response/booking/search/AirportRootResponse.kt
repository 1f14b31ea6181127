/*
 * Gson root of an airport payload: the "airports" array of details and the "groups" array of
 * airport groups, either of which may be null.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AirportRootResponse(
    @SerializedName("airports")
    val lstAirportDetails: List<AirportDetailResponse>?,

    @SerializedName("groups")
    val lstGroups: List<GroupAirportResponse>?
) : ModelResponse()
