/*
 * Gson reads the string fields "paymentchanel" and "payload" from the reply, and each stays null
 * when its key is missing.
 */
package com.prirezo.data.model.response.transferpoint

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaymentDataResponse (
    @SerializedName("paymentchanel")
    val paymentchanel: String? = null,
    @SerializedName("payload")
    val payload: String? = null
) : ModelResponse()
