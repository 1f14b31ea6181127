/*
 * Pairs one seat number with one traveler id, serialized as seat_number and traveler_id, both
 * defaulting to empty strings.
 */
package com.prirezo.data.model.request.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

@Keep
data class SeatSelectionRequest(
    @SerializedName("seat_number")
    val seatNumber: String = "",
    @SerializedName("traveler_id")
    val travelerId: String = ""
) : ModelRequest()
