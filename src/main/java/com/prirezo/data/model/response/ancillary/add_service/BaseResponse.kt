/*
 * Gson model of a base amount, an integer value with its currency code, both null when absent.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse(

    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null

) : ModelResponse()
