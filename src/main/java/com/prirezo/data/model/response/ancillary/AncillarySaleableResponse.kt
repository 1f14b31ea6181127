package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The saleables key binds to saleableList, which the mapper renames to saleables.
 */
data class AncillarySaleableResponse(
    @b_2("origin_code")
    val originCode: String?,
    @b_2("destination_code")
    val destinationCode: String?,
    @b_2("segment_id")
    val segmentId: String?,
    @b_2("saleables")
    val saleableList: List<SaleableResponse>?
) : ModelResponse()
