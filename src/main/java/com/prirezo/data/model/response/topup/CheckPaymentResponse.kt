package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All four fields default to null, and points stays null when absent rather than zero.
 */
data class CheckPaymentResponse(
        @b_2("transaction_id")
        val transactionId: String? = null,
        @b_2("transaction_status")
        val transactionStatus: String? = null,
        @b_2("point_type")
        val pointType: String? = null,
        @b_2("points")
        val points: Int? = null
) : ModelResponse()
