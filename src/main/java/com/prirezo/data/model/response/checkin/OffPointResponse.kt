/*
 * Holds the off-point airport as Gson reads it from snake_case keys: code, name, and
 * local-language airport and city names, each possibly null.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class OffPointResponse(
    @SerializedName("airport_code")
    val airportCode: String?,
    @SerializedName("airport_name")
    val airportName: String?,
    @SerializedName("airport_name_local")
    val airportNameLocal: String?,
    @SerializedName("city_name_local")
    val cityNameLocal: String?
) : ModelResponse()
