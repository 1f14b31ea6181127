package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, so omitted values stay null.
 */
data class PaymentDetailRequest(
        @b_2("payment_guest_details")
        val paymentGuestDetail: List<PaymentGuestDetailRequest>? = null,

        @b_2("currency")
        val currency: String? = null,

        @b_2("total_amount_to_be_paid")
        val totalAmountToBePaid: Double? = null
) : ModelRequest()
