/*
 * Request body for payment totals. Gson writes each field under its SerializedName key, and every
 * field defaults to null, so any subset can be built.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PaymentDetailRequest(
        @SerializedName("payment_guest_details")
        val paymentGuestDetail: List<PaymentGuestDetailRequest>? = null,

        @SerializedName("currency")
        val currency: String? = null,

        @SerializedName("total_amount_to_be_paid")
        val totalAmountToBePaid: Double? = null
) : ModelRequest()
