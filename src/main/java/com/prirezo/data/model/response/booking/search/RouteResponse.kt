package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable, and the mapper passes nulls on rather than rejecting them.
 */
data class RouteResponse (
    @b_2("airports") val lstAirportCodes: List<AirportCodeResponse>?,
    @b_2("group_code") val groupCode: String?,
    @b_2("group_name") val groupName: String?
) : ModelResponse()
