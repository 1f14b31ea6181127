package com.prirezo.data.model.response.booking.location

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class LocationDefaultResponse(
    @b_2("airport_code") val airportCode: String? = null,
    @b_2("airport_name") val airportName: String? = null,
    @b_2("city_code") val cityCode: String? = null,
    @b_2("city_name") val cityName: String? = null,
    @b_2("region") val region: String? = null,
): ModelResponse()
