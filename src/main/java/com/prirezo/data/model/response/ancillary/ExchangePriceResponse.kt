/*
 * Holds the three price parts of an exchange, namely additional collection, penalty and refund,
 * each a nullable PriceDetailResponse parsed by Gson.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ExchangePriceResponse(
    @SerializedName("additional_collection")
    val additionalCollection: PriceDetailResponse?,
    @SerializedName("penalty")
    val penalty: PriceDetailResponse?,
    @SerializedName("refund")
    val refund: PriceDetailResponse?
) : ModelResponse()
