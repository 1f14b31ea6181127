package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Each field is nullable, so a missing soldOut is null, not false.
 */
data class FlexibleOptionResponse(
    @b_2("flight_date")
    val flightDate: String?,

    @b_2("sold_out")
    val soldOut: Boolean?,

    @b_2("lowest_price")
    val lowestPrice: Double?,

    @b_2("currency_code")
    val currencyCode: String?
): ModelResponse()
