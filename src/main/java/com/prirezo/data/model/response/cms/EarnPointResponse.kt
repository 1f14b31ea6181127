/*
 * Gson model for one earn-point entry, read from the JSON keys id, code, description and image;
 * every field is nullable.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class EarnPointResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null
) : ModelResponse()
