/*
 * Gson-bound response for one claim list entry: origin and destination codes, departure date,
 * flight number, prn code, ticket and status, all as nullable strings.
 */
package com.prirezo.data.model.response.claimbonuspoint

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by exact case, so the destination key must arrive as "destination_Code".
 */
data class DrameVikResponse(
    @SerializedName("origin_code") val originCode: String? = null,
    @SerializedName("destination_Code") val destinationCode: String? = null,
    @SerializedName("departure_date") val departureDate: String? = null,
    @SerializedName("flight_num") val flightNum: String? = null,
    @SerializedName("prn_code") val prnCode: String? = null,
    @SerializedName("ticket") val ticket: String? = null,
    @SerializedName("status") val status: String? = null
) : ModelResponse()
