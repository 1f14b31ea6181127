package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Carries only an airport code, which may be null.
 */
data class AirportCodeResponse(
    @b_2("code")
    val code: String?
) : ModelResponse()
