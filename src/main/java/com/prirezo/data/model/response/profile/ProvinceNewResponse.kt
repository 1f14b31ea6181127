/*
 * Holds one province entry parsed from JSON by Gson, with four nullable String fields that each
 * default to null, so the coordinates arrive as text.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ProvinceNewResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("state_code") val stateCode: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null
) : ModelResponse()
