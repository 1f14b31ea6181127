package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * As a data class, equality and copy cover only listEarnPoint, not inherited state.
 */
data class EarnPointListResponse(
    @b_2("data")
    val listEarnPoint: List<EarnPointResponse>? = null
) : ModelResponse()
