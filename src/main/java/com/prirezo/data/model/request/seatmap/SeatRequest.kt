/*
 * Gson body for one flight's seat choices, under flight_id and seat_selections, defaulting to an
 * empty id and an empty list.
 */
package com.prirezo.data.model.request.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

@Keep
data class SeatRequest(
    @SerializedName("flight_id")
    val flightId: String = "",
    @SerializedName("seat_selections")
    val seatSelections: List<SeatSelectionRequest> = emptyList()
) : ModelRequest()
