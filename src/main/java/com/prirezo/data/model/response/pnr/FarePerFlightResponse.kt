/*
 * Holds one flight's fare family and booking class from snake_case JSON keys.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin also emits a no-argument constructor.
 */
data class FarePerFlightResponse(
    @SerializedName("flight_id")
    val flightId: String? = null,
    @SerializedName("fare_family_code")
    val fareFamilyCode: String? = null,
    @SerializedName("fare_family_name")
    val fareFamilyName: String? = null,
    @SerializedName("booking_class")
    val bookingClass: String? = null
) : ModelResponse()
