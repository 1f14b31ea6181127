package com.prirezo.data.model.response.referral

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * message is nullable with a null default, allowing construction without arguments.
 */
data class ReferralResponse(
    @b_2("message")
    val message: String? = null
) : ModelResponse()
