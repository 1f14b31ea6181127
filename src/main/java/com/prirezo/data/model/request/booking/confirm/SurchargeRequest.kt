package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, so SurchargeRequest() builds an all-empty request.
 */
data class SurchargeRequest
    (
    @b_2("amount")
    val amount: Double? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("currency")
    val currency: String? = null
) : ModelRequest()
