/*
 * Gson target for a boarding airport's code, name, local-language name and local city name; every
 * field is nullable and has no default value.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BoardPointResponse(
    @SerializedName("airport_code")
    val airportCode: String?,
    @SerializedName("airport_name")
    val airportName: String?,
    @SerializedName("airport_name_local")
    val airportNameLocal: String?,
    @SerializedName("city_name_local")
    val cityNameLocal: String?
) : ModelResponse()
