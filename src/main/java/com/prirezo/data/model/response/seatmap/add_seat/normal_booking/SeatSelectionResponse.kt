/*
 * A seat number paired with a traveler id and characteristic codes, read from JSON;
 * SeatSelectionMapper reads only the first two.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SeatSelectionResponse(
    @SerializedName("seat_number") val seatNumber: String? = null,
    @SerializedName("traveler_id") val travelerId: String? = null,
    @SerializedName("seat_characteristics") val seatCharacteristics: List<SeatCharacteristicResponse>? = null
) : ModelResponse()
