package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Flight identifier request
 */
data class FlightIdentifierRequest(
        @b_2("flight_number")
        val flightNumber: FlightNumberRequest? = null,
        @b_2("flight_date")
        val flightDate: String? = null
) : ModelRequest()
