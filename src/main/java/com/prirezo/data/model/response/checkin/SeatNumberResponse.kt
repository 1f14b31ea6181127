package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both seat numbers are nullable, and nulls pass through mapping unchanged.
 */
data class SeatNumberResponse(
    @JsonKey("old_seat_number")
    val oldSeatNumber: String?,
    @JsonKey("new_seat_number")
    val newSeatNumber: String?
) : ModelResponse()
