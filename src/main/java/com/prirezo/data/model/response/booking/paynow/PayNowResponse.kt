/*
 * Carries the pay-now reply as nullable strings that Gson reads from their snake_case JSON keys.
 * These are the booking and payment transaction ids, the payment URL, and the failure and success
 * callback URLs.
 */
package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PayNowResponse(@field:SerializedName("booking_transaction_id") val bookingTransactionId: String? = null,
                          @field:SerializedName("payment_url") val paymentUrl: String? = null,
                          @field:SerializedName("payment_transaction_id") val paymentTransactionId: String? = null,
                          @field:SerializedName("callback_failure_url") val callbackFailureUrl: String? = null,
                          @field:SerializedName("callback_success_url") val callbackSuccessUrl: String? = null):ModelResponse()
