package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, so FarePerFlightResponse() with no arguments is valid.
 */
data class FarePerFlightResponse(
    @b_2("flight_id")
    val flightId: String? = null,
    @b_2("fare_family_code")
    val fareFamilyCode: String? = null,
    @b_2("fare_family_name")
    val fareFamilyName: String? = null,
    @b_2("booking_class")
    val bookingClass: String? = null
) : ModelResponse()
