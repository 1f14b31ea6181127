/*
 * Wraps the list of prices that Gson reads under the prices key.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * The list is null, not empty, when the key is missing.
 */
@Keep
data class UnitPriceResponse(
    @SerializedName("prices")
    val prices: List<PriceResponse>? = null
): ModelResponse()
