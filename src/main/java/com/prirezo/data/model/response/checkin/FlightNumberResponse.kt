package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * airlineCode and carrierCode are separate fields, and the mapper keeps them distinct.
 */
data class FlightNumberResponse(
    @b_2("flt_number")
    val fltNumber: String?,
    @b_2("airline_code")
    val airlineCode: String?,
    @b_2("carrier_code")
    val carrierCode: String?
) : ModelResponse()
