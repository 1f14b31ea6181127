/*
 * Gson-deserialized reply to a point purchase payment request; every field is nullable with a null
 * default, so a key missing from the JSON leaves its property null.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BuyPointPaymentResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("order_reference")
    val transactionRef: String? = null,
    @SerializedName("payment_link")
    val paymentLink: String? = null
) : ModelResponse()
