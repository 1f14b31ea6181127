/*
 * Gson-deserialized money amount that pairs a nullable "currency" string with a nullable Double
 * "value".
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("value")
    val `value`: Double?
) : ModelResponse()
