package com.prirezo.data.model.response.booking.result.mc

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The value and its currency code travel together; either may be null.
 */
data class PriceDifferenceResponse(
    @b_2("value")
    val value: Double?,

    @b_2("currency_code")
    val currencyCode: String?
) : ModelResponse()
