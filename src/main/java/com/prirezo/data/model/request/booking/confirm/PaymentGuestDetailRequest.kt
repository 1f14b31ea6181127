/*
 * Per-guest payment entry nested in PaymentDetailRequest, pairing a guest id with that guest's
 * amount; both fields default to null.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PaymentGuestDetailRequest(
        @SerializedName("guest_id")
        val guestId: String? = null,

        @SerializedName("total_amount_to_be_paid_per_guest")
        val totalAmountToBePaidPerGuest: Double? = null
) : ModelRequest()
