/*
 * Wrapper around a nullable list of AncillarySaleableResponse read from the ancillary_saleable
 * key.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AncillaryServiceResponse(
    @SerializedName("ancillary_saleable")
    val ancillarySaleable: List<AncillarySaleableResponse>?
) : ModelResponse()
