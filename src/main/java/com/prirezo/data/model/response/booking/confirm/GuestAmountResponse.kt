package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both fields default to null, so no arguments are required.
 */
data class GuestAmountResponse(
    @b_2("amount")
    val amount: Double? = null,
    @b_2("guest_id")
    val guestId: String? = null
) : ModelResponse()
