/*
 * Gson model grouping lists of per-unit prices and total prices, and each list stays null when the
 * JSON omits it.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PricesResponse(

    @SerializedName("unit_prices")
    val unitPrices: List<UnitPriceResponse>? = null,

    @SerializedName("total_prices")
    val totalPrices: List<TotalPriceResponse>? = null

) : ModelResponse()
