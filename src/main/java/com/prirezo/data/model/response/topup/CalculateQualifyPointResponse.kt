/*
 * Gson model for a qualifying-point calculation reply. The "package" key is read into packageX,
 * alongside a nullable buying rate and total price.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CalculateQualifyPointResponse(
    @SerializedName("package")
    val packageX: Int? = null,
    @SerializedName("buying_rate")
    val buyingRate: Int? = null,
    @SerializedName("total_price")
    val totalPrice: Int? = null
) : ModelResponse()
