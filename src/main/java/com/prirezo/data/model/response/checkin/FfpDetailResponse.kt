package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Nothing forces paxKey to be non-null, so consumers must handle a missing key.
 */
data class FfpDetailResponse(
    @b_2("ffp_number")
    val ffpNumber: String?,
    @b_2("pax_key")
    val paxKey: String?,
    @b_2("status")
    val status: String?
) : ModelResponse()
