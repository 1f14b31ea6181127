/*
 * Cancel-booking request body: the PNR code and surname, both defaulting to null and keyed by
 * their annotations.
 */
package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class CancelBookingRequest(
    @SerializedName("pnr_code")
    val pnrCode: String? = null,
    @SerializedName("surname")
    val surName: String? = null
) : ModelRequest()
