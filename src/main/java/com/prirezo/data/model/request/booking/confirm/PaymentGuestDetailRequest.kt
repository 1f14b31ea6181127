package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both fields default to null, and the amount is a Double.
 */
data class PaymentGuestDetailRequest(
        @b_2("guest_id")
        val guestId: String? = null,

        @b_2("total_amount_to_be_paid_per_guest")
        val totalAmountToBePaidPerGuest: Double? = null
) : ModelRequest()
