package com.prirezo.data.model.response.booking.transactionMB

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields default to null, so a missing data block or session id stays null.
 */
data class CommitTransactionMBResponse(
    @b_2("data")
    val data: DataMBResponse? = null,
    @b_2("session_id")
    val sessionId: String? = null,
    @b_2("transaction_type")
    val transactionType: String? = null
):ModelResponse()
