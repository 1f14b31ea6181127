/*
 * Pairs a base amount with a total amount, each read by Gson from a nested JSON object.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Either part stays null when its key is absent.
 */
@Keep
data class TotalPriceResponse(
    @SerializedName("base")
    val base: BaseResponse? = null,

    @SerializedName("total")
    val total: TotalResponse? = null
): ModelResponse()
