package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * listBBCOutstanding defaults to null, so mappers must handle a missing list.
 */
data class BBCOutStandingListResponse(
    @b_2("data") val listBBCOutstanding: List<BBCOutStandingResponse>? = null
) : ModelResponse()
