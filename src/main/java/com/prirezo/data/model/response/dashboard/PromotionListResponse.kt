package com.prirezo.data.model.response.dashboard

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * promotionResponseList stays null when absent; nothing here turns it into an empty list.
 */
data class PromotionListResponse(
    @b_2("promotion_list")
    val promotionResponseList: List<PromotionResponse>? = null
) : ModelResponse()
