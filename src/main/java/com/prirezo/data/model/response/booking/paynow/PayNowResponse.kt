package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All five fields default to null, so a partial response leaves missing ids and URLs null instead
 * of failing.
 */
data class PayNowResponse(@field:b_2("booking_transaction_id") val bookingTransactionId: String? = null,
                          @field:b_2("payment_url") val paymentUrl: String? = null,
                          @field:b_2("payment_transaction_id") val paymentTransactionId: String? = null,
                          @field:b_2("callback_failure_url") val callbackFailureUrl: String? = null,
                          @field:b_2("callback_success_url") val callbackSuccessUrl: String? = null):ModelResponse()
