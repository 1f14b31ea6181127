package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Seat number and traveler id are nullable, and SeatSelectionMapper turns null into empty strings.
 */
@Keep
data class SeatSelectionResponse(
    @b_2("seat_number") val seatNumber: String? = null,
    @b_2("traveler_id") val travelerId: String? = null,
    @b_2("seat_characteristics") val seatCharacteristics: List<SeatCharacteristicResponse>? = null
) : ModelResponse()
