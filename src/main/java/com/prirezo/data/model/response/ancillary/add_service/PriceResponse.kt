/*
 * Gson model of a price made of an optional base amount and an optional total amount, both null by
 * default.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PriceResponse(

    @SerializedName("base")
    val base: BaseResponse? = null,

    @SerializedName("total")
    val total: TotalResponse? = null

) : ModelResponse()
