package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * No defaults here, so all four values must be given, though each may be null.
 */
data class BoardPointResponse(
    @b_2("airport_code")
    val airportCode: String?,
    @b_2("airport_name")
    val airportName: String?,
    @b_2("airport_name_local")
    val airportNameLocal: String?,
    @b_2("city_name_local")
    val cityNameLocal: String?
) : ModelResponse()
