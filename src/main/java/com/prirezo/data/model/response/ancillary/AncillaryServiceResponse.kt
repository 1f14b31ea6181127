package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Top-level wrapper; a null list maps to a null domain list.
 */
data class AncillaryServiceResponse(
    @b_2("ancillary_saleable")
    val ancillarySaleable: List<AncillarySaleableResponse>?
) : ModelResponse()
