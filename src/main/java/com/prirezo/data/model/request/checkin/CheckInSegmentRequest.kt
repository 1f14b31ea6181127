package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * CheckIn Segment request
 */
data class CheckInSegmentRequest(
        @SerializedName("segment")
        val segment: SegmentRequest? = null,

        @SerializedName("flight_identifier")
        val flightIdentifier: FlightIdentifierRequest? = null
) : ModelRequest()
