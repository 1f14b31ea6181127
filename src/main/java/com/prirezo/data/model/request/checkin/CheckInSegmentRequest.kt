package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * CheckIn Segment request
 */
data class CheckInSegmentRequest(
        @b_2("segment")
        val segment: SegmentRequest? = null,

        @b_2("flight_identifier")
        val flightIdentifier: FlightIdentifierRequest? = null
) : ModelRequest()
