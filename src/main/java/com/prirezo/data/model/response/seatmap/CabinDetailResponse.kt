/*
 * Holds one cabin of a seat map as parsed by Gson. Every field is nullable and defaults to null,
 * and @SerializedName binds the snake_case JSON keys.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class CabinDetailResponse(
    @SerializedName("cabin_name") val cabinName: String? = null,
    @SerializedName("seat_details") val seatDetails: List<SeatDetailResponse>? = null,
    @SerializedName("total_seats") val totalSeats: Int? = null
) : ModelResponse()
