/*
 * One price-breakdown entry read by Gson: type, sub_type and amount, all nullable, with amount as
 * a Double.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PriceBreakdownResponse(
    @SerializedName("type")
    val type: String?,

    @SerializedName("sub_type")
    val subType: String?,

    @SerializedName("amount")
    val amount: Double?
) : ModelResponse()
