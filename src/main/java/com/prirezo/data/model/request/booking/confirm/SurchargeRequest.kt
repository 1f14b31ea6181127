/*
 * Carries one surcharge with its amount, code and currency, and each field defaults to null, so
 * any of them may be left out.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SurchargeRequest
    (
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("currency")
    val currency: String? = null
) : ModelRequest()
