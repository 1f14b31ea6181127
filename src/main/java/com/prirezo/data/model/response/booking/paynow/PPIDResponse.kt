package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Each field defaults to null, so absent values stay null here.
 */
data class PPIDResponse(@field:b_2("payment_page") val paymentPage: String? = null,
                        @field:b_2("status") val status: String? = null,
                        @field:b_2("payment_transaction_id") val paymentTransactionId: String? = null):ModelResponse()
