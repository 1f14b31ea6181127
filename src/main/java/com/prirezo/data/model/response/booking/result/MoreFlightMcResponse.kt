package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * offers is nullable, so a missing list differs from an empty one.
 */
data class MoreFlightMcResponse(
    @b_2("offers")
    val offers: List<OfferResponse>?
): ModelResponse()
