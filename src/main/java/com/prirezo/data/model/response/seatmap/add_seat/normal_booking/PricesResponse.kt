package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both price lists are nullable, so callers must treat null as absent.
 */
@Keep
data class PricesResponse(
    @b_2("unit_prices") val unitPrices: List<UnitPriceResponse>? = null,
    @b_2("total_prices") val totalPrices: List<TotalPriceResponse>? = null
) : ModelResponse()
