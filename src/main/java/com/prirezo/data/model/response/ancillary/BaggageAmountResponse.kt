/*
 * Per-flight baggage list plus an optional decimal_place integer; both are null when their keys
 * are absent.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BaggageAmountResponse(
    @SerializedName("flights")
    val flights: List<AncillaryBaggageResponse>?,
    @SerializedName("decimal_place")
    val decimalPlace: Int? = null
) : ModelResponse()
