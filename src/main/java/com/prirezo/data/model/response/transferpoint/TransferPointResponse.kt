/*
 * Gson reads transaction_id, order_reference and payment_link into these fields; order_reference
 * lands in transactionRef, and any absent key leaves its field null.
 */
package com.prirezo.data.model.response.transferpoint

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TransferPointResponse (
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("order_reference")
    val transactionRef: String? = null,
    @SerializedName("payment_link")
    val paymentLink: String? = null,
): ModelResponse()
