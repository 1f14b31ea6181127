package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Name/value pair of an SSR detail; either may be null.
 */
data class SsrDetailTypeResponse(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
) : ModelResponse()
