/*
 * Holds one payment element parsed by Gson, several of which make up PaymentInfoResponse's list;
 * amount accepts decimals but exchange_rate is read as an Int.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaymentElementTypeResponse(
    @SerializedName("element_id") val elementId: String?,
    @SerializedName("element_type") val elementType: String?,
    @SerializedName("element_sub_type") val elementSubType: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("exchange_rate") val exchangeRate: Int?
) : ModelResponse()
