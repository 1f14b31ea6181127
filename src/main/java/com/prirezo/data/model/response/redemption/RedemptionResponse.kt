package com.prirezo.data.model.response.redemption

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * directionLink is nullable and defaults to null, so construction needs no arguments.
 */
data class RedemptionResponse(
    @b_2("direction_link")
    val directionLink: String? = null
) : ModelResponse()
