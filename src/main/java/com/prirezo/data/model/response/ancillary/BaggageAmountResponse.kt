package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * decimalPlace defaults to null when absent and is passed through unchanged.
 */
data class BaggageAmountResponse(
    @b_2("flights")
    val flights: List<AncillaryBaggageResponse>?,
    @b_2("decimal_place")
    val decimalPlace: Int? = null
) : ModelResponse()
