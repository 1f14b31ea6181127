/*
 * Gson model for a journey element's id and seat number, both defaulting to null when absent.
 */
package com.prirezo.data.model.response.checkin

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so reflective parsing still
 * finds its fields.
 */
@Keep
data class JourneyElementResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("seat_number")
    val seatNumber: String? = null,
) : ModelResponse()
