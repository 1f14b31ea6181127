/*
 * Gson model of one district, holding its code, name, type and a nested list of wards. Any missing
 * JSON key leaves its field null.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("wards")
    val wardResponses: List<WardResponse>? = null
) : ModelResponse()
