/*
 * Carries a fare price as Gson reads it from the amount, currency and id keys, each of them
 * nullable.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class FarePriceResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("id")
    val id: String?
) : ModelResponse()
