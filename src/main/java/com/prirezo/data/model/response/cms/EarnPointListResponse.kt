/*
 * Gson model of a response whose "data" array lists EarnPointResponse entries, nullable.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class EarnPointListResponse(
    @SerializedName("data")
    val listEarnPoint: List<EarnPointResponse>? = null
) : ModelResponse()
