package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
data class TotalAmountToBePaidResponse(
    @b_2("amount")
    val amount: Double? = null,

    @b_2("guest_amount")
    val guestAmount: List<GuestAmountResponse>? = null,

    @b_2("currency")
    val currency: String? = null

) : ModelResponse()
