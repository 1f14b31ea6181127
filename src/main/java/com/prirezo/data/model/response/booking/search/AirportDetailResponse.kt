package com.prirezo.data.model.response.booking.search

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Airport entry with name, city and code, each possibly null.
 */
data class AirportDetailResponse(
    @b_2("airport_name")
    val airportName: String?,

    @b_2("city_name")
    val cityName: String?,

    @b_2("code")
    val code: String?
) : ModelResponse()
