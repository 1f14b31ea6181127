package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both price lists default to null, not empty, when absent.
 */
@Keep
data class PricesResponse(

    @b_2("unit_prices")
    val unitPrices: List<UnitPriceResponse>? = null,

    @b_2("total_prices")
    val totalPrices: List<TotalPriceResponse>? = null

) : ModelResponse()
