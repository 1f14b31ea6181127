package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The list defaults to null, so a missing list stays distinct from an empty one.
 */
class CoBandResponse(
    @b_2("data")
    val listCoBandDataResponse: List<CoBandDataResponse>? = null
) : ModelResponse()
