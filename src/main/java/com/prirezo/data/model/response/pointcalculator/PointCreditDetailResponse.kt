/*
 * Gson model for one credit line of a point calculation: a point type string and an integer point
 * count, both defaulting to null.
 */
package com.prirezo.data.model.response.pointcalculator

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PointCreditDetailResponse(
    @SerializedName("point_type")
    val pointType: String? = null,
    @SerializedName("points")
    val points: Int? = null,
) : ModelResponse()
