/*
 * Holds an amount as an integer value together with its currency code, both read by Gson.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so callers must handle absent keys.
 */
@Keep
data class TotalResponse(
    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null
): ModelResponse()
