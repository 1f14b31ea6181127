/*
 * Gson model that carries only an airport's nullable code.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AirportCodeResponse(
    @SerializedName("code")
    val code: String?
) : ModelResponse()
