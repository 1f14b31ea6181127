/*
 * Gson body for changing a booking's seats, identified by journey_id, pnr_code and last_name;
 * every field is nullable and defaults to null.
 */
package com.prirezo.data.model.request.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The seatsCheckIn property is written to JSON under the key data, and AddSeatsRequestMapper never
 * fills seatIds.
 */
@Keep
data class UpdateSeatsRequest(
    @SerializedName("journey_id")
    val journeyId: String? = null,
    @SerializedName("pnr_code")
    val pnrCode: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("seats")
    val seats: List<SeatRequest>? = null,
    @SerializedName("seat_ids")
    val seatIds: List<String>? = null,
    @SerializedName("data")
    val seatsCheckIn: List<SeatRequest>? = null
) : ModelRequest()
