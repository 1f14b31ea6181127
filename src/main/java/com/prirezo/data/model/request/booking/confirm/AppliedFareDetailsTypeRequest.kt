package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Amounts are Double, so values such as 0.1 are not stored exactly.
 */
data class AppliedFareDetailsTypeRequest(
    @b_2("base_fare")
    val baseFare: Double? = null,

    @b_2("display_fare_amount")
    val displayFareAmount: Double? = null,

    @b_2("currency")
    val currency: String? = null,

    @b_2("applied_fare")
    val appliedFare: Double? = null

): ModelRequest()
