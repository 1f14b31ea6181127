package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * seatNumbers is a single nullable String, not a list, and no parsing is done on it here.
 */
data class GuestSeatDetailResponse(@b_2("seat_numbers")
                                   val seatNumbers: String? = null,
                                   @b_2("guest_id")
                                   val guestId: String? = null,
                                   @b_2("status")
                                   val status: String? = null) : ModelResponse()
