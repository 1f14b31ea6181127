package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse

/**
 * v2 payload wraps the common data inside a "content" object.
 */
data class CommonDataResponseV2(
    val content: CommonDataResponse?
) : ModelResponse()
