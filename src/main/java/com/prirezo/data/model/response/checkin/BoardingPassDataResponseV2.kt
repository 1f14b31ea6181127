/*
 * Gson target holding a nullable list of V2 boarding passes under the data key.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BoardingPassDataResponseV2(
    @SerializedName("data")
    val data: List<BoardingPassResponseV2>? = null
) : ModelResponse()
