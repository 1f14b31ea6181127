/*
 * Holds a seat the traveler held before, read from the same JSON keys as SeatResponse.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys just stay null.
 */
@Keep
data class PreviousSeatResponse(
    @SerializedName("cabin")
    val cabin: String? = null,
    @SerializedName("seatNumber")
    val seatNumber: String? = null,
    @SerializedName("seatCharacteristicsCodes")
    val seatCharacteristicsCodes: List<String>? = null,
    @SerializedName("seatAvailabilityStatus")
    val seatAvailabilityStatus: String? = null,
) : ModelResponse()
