/*
 * Gson model for one airport entry with its name, city name and code, each null when the JSON
 * omits it.
 */
package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AirportDetailResponse(
    @SerializedName("airport_name")
    val airportName: String?,

    @SerializedName("city_name")
    val cityName: String?,

    @SerializedName("code")
    val code: String?
) : ModelResponse()
