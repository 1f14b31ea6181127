/*
 * Gson fills this from the seat_numbers, guest_id and status keys; an absent key leaves its field
 * null.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GuestSeatDetailResponse(
	@SerializedName("seat_numbers") val seatNumbers: String?,
    @SerializedName("guest_id") val guestId: String?,
    @SerializedName("status") val status: String?
) : ModelResponse()
