package com.prirezo.data.model.request.booking.paynow

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Holds only the payment transaction id, which defaults to null.
 */
data class PaymentStatusRequest(
    @b_2("payment_transaction_id")
    val paymentTransactionId: String? = null
) : ModelRequest()
