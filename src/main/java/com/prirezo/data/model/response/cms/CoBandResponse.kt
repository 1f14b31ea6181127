/*
 * Gson model of a response whose "data" array holds CoBandDataResponse items, extending
 * ModelResponse.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

class CoBandResponse(
    @SerializedName("data")
    val listCoBandDataResponse: List<CoBandDataResponse>? = null
) : ModelResponse()
