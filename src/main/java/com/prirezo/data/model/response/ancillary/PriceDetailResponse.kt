/*
 * Holds a price value and its currency code as parsed from JSON; both may be null.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PriceDetailResponse(
    @field:SerializedName("value") val value: Double?,
    @field:SerializedName("currency_code") val currencyCode: String?
) : ModelResponse()
