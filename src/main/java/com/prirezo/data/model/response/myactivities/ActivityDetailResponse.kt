/*
 * Parsed member activity reply: the member number plus two lists of point entries, bonus and
 * qualifying, each nullable and null when Gson finds no key.
 */
package com.prirezo.data.model.response.myactivities

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ActivityDetailResponse(
    @SerializedName("member_number")
    val memberNumber: String? = null,
    @SerializedName("bonus_point_types")
    val bonusPointTypeResponse: List<PointTypeDetailResponse>? = null,
    @SerializedName("qualifying_point_types")
    val qualifyingPointTypeResponses: List<PointTypeDetailResponse>? = null
) : ModelResponse()
