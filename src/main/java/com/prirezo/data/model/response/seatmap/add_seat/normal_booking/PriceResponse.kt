package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Kept through code shrinking; value and currency code may each be null.
 */
@Keep
data class PriceResponse(
    @b_2("value") val value: Int? = null,
    @b_2("currency_code") val currencyCode: String? = null
) : ModelResponse()
