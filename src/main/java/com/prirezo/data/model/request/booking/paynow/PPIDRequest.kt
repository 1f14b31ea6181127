/*
 * Holds booking lookup fields for a Gson request body, keyed by the annotated snake_case names.
 */
package com.prirezo.data.model.request.booking.paynow

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a mapper can fill any subset.
 */
data class PPIDRequest(
    @SerializedName("booking_transaction_id")
    val bookingTransactionId: String? = null,

    @SerializedName("pnr_code")
    val pnrCode: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null
) : ModelRequest()
