/*
 * Wraps one payment transaction id for a Gson request body under the key payment_transaction_id;
 * it defaults to null when not given.
 */
package com.prirezo.data.model.request.booking.paynow

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PaymentStatusRequest(
    @SerializedName("payment_transaction_id")
    val paymentTransactionId: String? = null
) : ModelRequest()
