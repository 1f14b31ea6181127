/*
 * Holds the payment-page reply as three nullable strings. Gson fills each one from the JSON key in
 * its annotation, and a missing key leaves its field null.
 */
package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PPIDResponse(@field:SerializedName("payment_page") val paymentPage: String? = null,
                        @field:SerializedName("status") val status: String? = null,
                        @field:SerializedName("payment_transaction_id") val paymentTransactionId: String? = null):ModelResponse()
