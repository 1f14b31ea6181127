/*
 * Top-level response listing saleable ancillaries, which AncillaryServiceResponseMapper2 maps
 * entry by entry into AncillaryService2.
 */
package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AncillaryServiceResponse2(
    @SerializedName("base_baggage")
    val baseBaggage: String? = null,
    @SerializedName("ancillary_saleable")
    val ancillarySaleable: List<AncillarySaleableResponse2>?,
    @SerializedName("decimal_place")
    val decimalPlace: Int? = null
) : ModelResponse()
