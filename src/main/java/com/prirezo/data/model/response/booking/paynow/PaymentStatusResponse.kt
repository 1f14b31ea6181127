package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Status, transaction id and ppid all default to null when absent.
 */
data class PaymentStatusResponse(@field:b_2("status") val status: String? = null,
                                 @field:b_2("payment_transaction_id") val paymentTransactionId: String? = null,
                                 @field:b_2("ppid") val ppid: String? = null):ModelResponse()
