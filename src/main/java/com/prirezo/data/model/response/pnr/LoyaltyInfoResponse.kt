package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable and none has a default.
 */
data class LoyaltyInfoResponse(
    @b_2("segment_id") val segmentId: String?,
    @b_2("airline_code") val airlineCode: String?,
    @b_2("loyalty_number") val loyaltyNumber: String?
) : ModelResponse()
