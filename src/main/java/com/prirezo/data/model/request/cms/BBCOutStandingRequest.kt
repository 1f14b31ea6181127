package com.prirezo.data.model.request.cms

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both fields default to null, so an empty instance is valid.
 */
data class BBCOutStandingRequest(
        @field:b_2("point_of_sale")
        val pointOfSale:String? = null,
        @field:b_2("language")
        val language:String? = null
):ModelRequest()
