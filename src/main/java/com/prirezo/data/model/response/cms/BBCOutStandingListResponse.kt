/*
 * Wraps the JSON "data" array of outstanding items; when that key is missing, the list stays null.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BBCOutStandingListResponse(
    @SerializedName("data") val listBBCOutstanding: List<BBCOutStandingResponse>? = null
) : ModelResponse()
