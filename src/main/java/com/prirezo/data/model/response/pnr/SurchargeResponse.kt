/*
 * One surcharge item as Gson reads it from JSON, and the input to SurchargeResponseMapper.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the last four default to null, so code can build an instance
 * from the first five alone.
 */
data class SurchargeResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("fare_component_id")
    val fareComponentId: String?,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null
) : ModelResponse()
