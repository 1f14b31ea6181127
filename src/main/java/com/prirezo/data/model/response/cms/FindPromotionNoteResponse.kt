/*
 * Gson model whose "promotion_notes" array holds PromotionNoteResponse items; the list itself is
 * nullable.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class FindPromotionNoteResponse(
    @SerializedName("promotion_notes")
    val promotionNoteResponses: List<PromotionNoteResponse>? = null
) : ModelResponse()
