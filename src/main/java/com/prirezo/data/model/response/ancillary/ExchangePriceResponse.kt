package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Each of the three price parts may be absent independently.
 */
data class ExchangePriceResponse(
    @b_2("additional_collection")
    val additionalCollection: PriceDetailResponse?,
    @b_2("penalty")
    val penalty: PriceDetailResponse?,
    @b_2("refund")
    val refund: PriceDetailResponse?
) : ModelResponse()
