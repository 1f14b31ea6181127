package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * transactionId defaults to null when the response omits it.
 */
data class ExchangePointResponse(
        @b_2("transaction_id")
        val transactionId: String? = null
) : ModelResponse()
