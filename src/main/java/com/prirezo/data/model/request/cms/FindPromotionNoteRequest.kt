package com.prirezo.data.model.request.cms

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Functions defaults to null, and an empty list is kept distinct from null.
 */
data class FindPromotionNoteRequest(
    @field:b_2("functions")
    val functions:List<String>? = null
):ModelRequest()
