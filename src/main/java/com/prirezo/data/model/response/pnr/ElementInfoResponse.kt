package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both ids are nullable and have no defaults, so both must be passed.
 */
data class ElementInfoResponse(
    @b_2("flight_id")
    val flightId: String?,
    @b_2("element_id")
    val elementId: String?
) : ModelResponse()
