/*
 * Holds total amount details read by Gson: a list of amounts and a list of pax amount breakdowns,
 * each null when its key is missing.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TotalAmountDetailResponse(
    @SerializedName("amount")
    val amount: List<AmountResponse>?,
    @SerializedName("pax_amount_breakdown")
    val paxAmountBreakdown: List<PaxAmountBreakdownResponse>?
) : ModelResponse()
