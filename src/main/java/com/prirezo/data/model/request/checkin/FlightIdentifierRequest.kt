package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Flight identifier request
 */
data class FlightIdentifierRequest(
        @SerializedName("flight_number")
        val flightNumber: FlightNumberRequest? = null,
        @SerializedName("flight_date")
        val flightDate: String? = null
) : ModelRequest()
