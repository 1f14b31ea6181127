package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * promotionPercent is a nullable Int, so an absent value stays null instead of zero.
 */
data class PromotionResponse(
        @b_2("promotion_code")
        val promotionCode: String? = null,
        @b_2("promotion_percent")
        val promotionPercent: Int? = null,
        @b_2("tier_code")
        val tierCode: String? = null
) : ModelResponse()
