/*
 * Holds a seat price as parsed by Gson: base, total and taxes as Doubles plus a currency code,
 * each nullable and defaulting to null.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PriceResponse(
    val base: Double? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    val total: Double? = null,
    @SerializedName("total_taxes") val totalTaxes: Double? = null
) : ModelResponse()
