/*
 * Gson response body with an optional direction link read from the JSON key direction_link.
 */
package com.prirezo.data.model.response.redemption

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class RedemptionResponse(
    @SerializedName("direction_link")
    val directionLink: String? = null
) : ModelResponse()
