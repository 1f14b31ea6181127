/*
 * Carries one guest's seat entry inside a seat assignment: seat numbers kept as a single raw
 * string, the guest id and a status, all nullable.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GuestSeatDetailResponse(@SerializedName("seat_numbers")
                                   val seatNumbers: String? = null,
                                   @SerializedName("guest_id")
                                   val guestId: String? = null,
                                   @SerializedName("status")
                                   val status: String? = null) : ModelResponse()
