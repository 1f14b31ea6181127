package com.prirezo.data.model.response.booking.termCondition

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both fields are nullable and default to null, so callers must handle either being missing.
 */
data class TermConditionResponse(
    @b_2("des")
    val des:String? = null,
    @b_2("title")
    val title: String? = null):ModelResponse()
