package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable and defaults to null, so id and code may be absent.
 */
data class EarnPointResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("image")
    val image: String? = null
) : ModelResponse()
