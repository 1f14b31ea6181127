package com.prirezo.data.model.response.ancillary.add_service

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is optional; the mapper turns each missing one into an empty string.
 */
data class ErrorResponse(
    @b_2("error_code")
    val errorCode: String? = null,

    @b_2("error_message")
    val errorMessage: String? = null,

    @b_2("service_error")
    val serviceError: String? = null,

    @b_2("seat_number")
    val seatNumber: String? = null,

    @b_2("traveler_id")
    val travelerId: String? = null,

    @b_2("flight_id")
    val flightId: String? = null
) : ModelResponse()
