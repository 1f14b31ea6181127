package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * amount is an Int, so only whole values fit here.
 */
data class FarePriceResponse(
    @b_2("amount")
    val amount: Int?,
    @b_2("currency")
    val currency: String?,
    @b_2("id")
    val id: String?
) : ModelResponse()
