/*
 * Carries one flight segment's fare class, flight identifier and board/off points as a Gson body,
 * with every field optional and sent under its snake_case key.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SegmentInfoRequest(
        @SerializedName("fare_class")
        val fareClass: String? = null,

        @SerializedName("flight_identifier")
        val flightIdentifier: FlightIdentifierRequest? = null,

        @SerializedName("segment")
        val segment: SegmentRequest? = null
) : ModelRequest()
