/*
 * Gson target for a commit reply: a nested data block, a session id and a transaction type, each
 * nullable and null when absent.
 */
package com.prirezo.data.model.response.booking.transactionMB

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CommitTransactionMBResponse(
    @SerializedName("data")
    val data: DataMBResponse? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("transaction_type")
    val transactionType: String? = null
):ModelResponse()
