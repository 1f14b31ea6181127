/*
 * Gson model for a flight number, reading flt_number, airline_code and carrier_code into nullable
 * properties without defaults.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class FlightNumberResponse(
    @SerializedName("flt_number")
    val fltNumber: String?,
    @SerializedName("airline_code")
    val airlineCode: String?,
    @SerializedName("carrier_code")
    val carrierCode: String?
) : ModelResponse()
