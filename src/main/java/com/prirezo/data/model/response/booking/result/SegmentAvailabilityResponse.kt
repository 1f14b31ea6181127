/*
 * Gson model for the availability of one fare on a segment: cabin class, fare class, fare type and
 * a seat count, each null when the JSON leaves it out.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SegmentAvailabilityResponse(
    @SerializedName("cabin_class")
    val cabinClass: String?,

    @SerializedName("fare_class")
    val fareClass: String?,

    @SerializedName("fare_type")
    val fareType: String?,

    // The server's JSON key is spelled "seat_availablity"
    @SerializedName("seat_availablity")
    val seatAvailability: Int?
) : ModelResponse()
