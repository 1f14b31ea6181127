package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable; a null guests list stays null through mapping, not empty.
 */
data class AncillaryBaggageResponse(
    @b_2("origin_code")
    val originCode: String?,
    @b_2("destination_code")
    val destinationCode: String?,
    @b_2("segment_id")
    val segmentId: String?,
    @b_2("segment_group_id")
    val segmentGroupId: String?,
    @b_2("guests")
    val guests: List<BaggageResponse>?,
) : ModelResponse()
