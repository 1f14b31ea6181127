package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Every field is nullable; currency and currencyCode arrive as separate keys.
 */
data class ItineraryFareResponse(
    @b_2("pax_type") val paxType: String?,
    @b_2("currency") val currency: String?,
    @b_2("currency_code") val currencyCode: String?,
    @b_2("total_amount") val totalAmount: Double?,
    @b_2("pax_count") val paxCount: Int?
) : ModelResponse()
