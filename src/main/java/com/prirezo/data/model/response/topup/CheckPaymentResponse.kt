/*
 * Gson fills these four nullable fields from snake_case keys: transaction id, transaction status,
 * point type and an integer point count; any missing key leaves null.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CheckPaymentResponse(
        @SerializedName("transaction_id")
        val transactionId: String? = null,
        @SerializedName("transaction_status")
        val transactionStatus: String? = null,
        @SerializedName("point_type")
        val pointType: String? = null,
        @SerializedName("points")
        val points: Int? = null
) : ModelResponse()
