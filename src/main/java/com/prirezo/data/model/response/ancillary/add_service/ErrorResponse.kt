/*
 * Gson model of one error entry in an add-service reply: a code, message and service error, plus
 * seat, traveler and flight ids. All fields default to null.
 */
package com.prirezo.data.model.response.ancillary.add_service

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error_code")
    val errorCode: String? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("service_error")
    val serviceError: String? = null,

    @SerializedName("seat_number")
    val seatNumber: String? = null,

    @SerializedName("traveler_id")
    val travelerId: String? = null,

    @SerializedName("flight_id")
    val flightId: String? = null
) : ModelResponse()
