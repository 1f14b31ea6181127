/*
 * Gson model holding the old and new seat numbers from the JSON keys shown; either may be null.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SeatNumberResponse(
    @SerializedName("old_seat_number")
    val oldSeatNumber: String?,
    @SerializedName("new_seat_number")
    val newSeatNumber: String?
) : ModelResponse()
