/*
 * Holds a promotion code, a whole-number percent and a tier code, all nullable and null when
 * absent.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PromotionResponse(
        @SerializedName("promotion_code")
        val promotionCode: String? = null,
        @SerializedName("promotion_percent")
        val promotionPercent: Int? = null,
        @SerializedName("tier_code")
        val tierCode: String? = null
) : ModelResponse()
