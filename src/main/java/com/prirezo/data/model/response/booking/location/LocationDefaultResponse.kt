/*
 * Holds a default location as Gson reads it: airport and city codes and names plus a region.
 */
package com.prirezo.data.model.response.booking.location

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class LocationDefaultResponse(
    @SerializedName("airport_code") val airportCode: String? = null,
    @SerializedName("airport_name") val airportName: String? = null,
    @SerializedName("city_code") val cityCode: String? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("region") val region: String? = null,
): ModelResponse()
