/*
 * Represents a payment status reply holding the status, payment transaction id and ppid. Each is a
 * nullable string that Gson reads from its JSON key.
 */
package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaymentStatusResponse(@field:SerializedName("status") val status: String? = null,
                                 @field:SerializedName("payment_transaction_id") val paymentTransactionId: String? = null,
                                 @field:SerializedName("ppid") val ppid: String? = null):ModelResponse()
