/*
 * Holds one passenger's fare breakdown as Gson parses it from the annotated JSON keys; every field
 * is nullable and defaults to null, so absent keys stay null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaxBaseFareResponse(
    @SerializedName("pax_type") val paxType: String? = null,
    @SerializedName("pax_base_fare_amount") val paxBaseFareAmount: Double? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("total_amount") val totalAmount: Int? = null,
    @SerializedName("base_fare_discount") val baseFareDiscount: Int? = null,
    @SerializedName("base_fare_amount") val baseFareAmount: Int? = null
) : ModelResponse()
