/*
 * Gson model holding the promotion_list JSON array as PromotionResponse items, or null when the
 * key is absent.
 */
package com.prirezo.data.model.response.dashboard

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PromotionListResponse(
    @SerializedName("promotion_list")
    val promotionResponseList: List<PromotionResponse>? = null
) : ModelResponse()
