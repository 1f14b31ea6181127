package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The list defaults to null, which keeps an absent list distinct from an empty one.
 */
data class FindPromotionNoteResponse(
    @b_2("promotion_notes")
    val promotionNoteResponses: List<PromotionNoteResponse>? = null
) : ModelResponse()
