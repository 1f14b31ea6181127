package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Top-level payload holding airport details and airport groups; both lists are nullable.
 */
data class AirportRootResponse(
    @b_2("airports")
    val lstAirportDetails: List<AirportDetailResponse>?,

    @b_2("groups")
    val lstGroups: List<GroupAirportResponse>?
) : ModelResponse()
