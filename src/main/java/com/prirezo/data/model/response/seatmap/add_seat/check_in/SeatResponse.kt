/*
 * Describes the seat on a journey: its cabin, seat number, characteristic codes and availability
 * status.
 */
package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a default-built instance carries no seat data.
 */
@Keep
data class SeatResponse(
    @SerializedName("cabin")
    val cabin: String? = null,
    @SerializedName("seatNumber")
    val seatNumber: String? = null,
    @SerializedName("seatCharacteristicsCodes")
    val seatCharacteristicsCodes: List<String>? = null,
    @SerializedName("seatAvailabilityStatus")
    val seatAvailabilityStatus: String? = null,
) : ModelResponse()
