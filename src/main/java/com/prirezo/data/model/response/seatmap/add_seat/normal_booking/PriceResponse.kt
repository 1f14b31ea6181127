/*
 * One amount with its currency code, read from JSON; either field stays null when its key is
 * absent.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PriceResponse(
    @SerializedName("value") val value: Int? = null,
    @SerializedName("currency_code") val currencyCode: String? = null
) : ModelResponse()
