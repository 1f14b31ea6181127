/*
 * Gson model for a promotion payload that holds an original total and a discount code; either
 * field is null when the JSON lacks it.
 */
package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PromotionResponse (
    @SerializedName("original_total") val originalTotal: Double?,
    @SerializedName("discount_code") val discountCode: String?
) : ModelResponse()
