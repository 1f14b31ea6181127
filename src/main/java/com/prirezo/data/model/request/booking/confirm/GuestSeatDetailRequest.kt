/*
 * Describes one guest's seat selection as a JSON body, with each property sent under its
 * snake_case @SerializedName key.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Unlike the segment request, no field has a default, so every value must be passed even when
 * null; seatId is the only Int.
 */
data class GuestSeatDetailRequest(
    @SerializedName("seat_numbers")
    val seatNumbers: String?,
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("seat_keyword")
    val seatKeyword: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("pax_id")
    val paxId: String?,
    @SerializedName("seat_id")
    val seatId: Int?,
    @SerializedName("charge_by")
    val chargeBy: String?
): ModelRequest()
