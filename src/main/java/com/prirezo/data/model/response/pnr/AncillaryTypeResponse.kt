/*
 * Gson-deserialized JSON model for one priced ancillary fee, with an optional point total.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Both currency keys are kept because the mapper uses currency_code only when currency is null.
 */
data class AncillaryTypeResponse(
    @SerializedName("fee_code") val feeCode: String?,
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("total_point") val totalPoint: Int? = null
) : ModelResponse()
