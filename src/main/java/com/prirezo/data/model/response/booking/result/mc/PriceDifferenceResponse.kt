/*
 * Gson model of a price difference, holding a nullable Double amount and its currency code as read
 * from JSON.
 */
package com.prirezo.data.model.response.booking.result.mc

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PriceDifferenceResponse(
    @SerializedName("value")
    val value: Double?,

    @SerializedName("currency_code")
    val currencyCode: String?
) : ModelResponse()
