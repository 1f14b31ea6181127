/*
 * Carries only the transaction id from the reply, nullable and null when missing.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ExchangePointResponse(
        @SerializedName("transaction_id")
        val transactionId: String? = null
) : ModelResponse()
