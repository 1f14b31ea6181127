/*
 * Holds the payable total that Gson reads from JSON: an amount, a list of per-guest amounts and a
 * currency, all nullable.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class TotalAmountToBePaidResponse(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("guest_amount")
    val guestAmount: List<GuestAmountResponse>? = null,

    @SerializedName("currency")
    val currency: String? = null

) : ModelResponse()
