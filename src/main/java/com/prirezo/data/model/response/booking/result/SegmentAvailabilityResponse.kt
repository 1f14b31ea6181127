package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable, so consumers must handle null for each, including seatAvailability.
 */
data class SegmentAvailabilityResponse(
    @b_2("cabin_class")
    val cabinClass: String?,

    @b_2("fare_class")
    val fareClass: String?,

    @b_2("fare_type")
    val fareType: String?,

    // The server's JSON key is spelled "seat_availablity"
    @b_2("seat_availablity")
    val seatAvailability: Int?
) : ModelResponse()
