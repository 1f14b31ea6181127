package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, so any part of this request may be left out.
 */
data class SegmentInfoRequest(
        @b_2("fare_class")
        val fareClass: String? = null,

        @b_2("flight_identifier")
        val flightIdentifier: FlightIdentifierRequest? = null,

        @b_2("segment")
        val segment: SegmentRequest? = null
) : ModelRequest()
