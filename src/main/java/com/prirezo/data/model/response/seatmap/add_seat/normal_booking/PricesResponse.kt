/*
 * Groups per-unit and total prices read from JSON; both lists stay null when absent, and each
 * total entry is a TotalPriceResponse.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PricesResponse(
    @SerializedName("unit_prices") val unitPrices: List<UnitPriceResponse>? = null,
    @SerializedName("total_prices") val totalPrices: List<TotalPriceResponse>? = null
) : ModelResponse()
