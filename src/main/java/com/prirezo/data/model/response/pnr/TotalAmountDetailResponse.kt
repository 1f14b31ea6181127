/*
 * Gson model for the total amount tied to one pax_id: a Double total, its currency code and an
 * optional list of price breakdown entries, all nullable.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TotalAmountDetailResponse(
    @SerializedName("pax_id")
    val paxId: String?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("price_breakdown")
    val priceBreakdown: List<PriceBreakdownResponse>?,
) : ModelResponse()
