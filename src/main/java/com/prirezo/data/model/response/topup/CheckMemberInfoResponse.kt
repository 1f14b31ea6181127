package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, so an absent message leaves it null.
 */
data class CheckMemberInfoResponse(
        @b_2("message")
        val message: String? = null
) : ModelResponse()
