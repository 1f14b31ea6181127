/*
 * Top-level search body made of screen type codes, a search date string and a list of segments,
 * each nullable. The property flightSegment is singular, but its JSON key is the plural
 * flight_segments.
 */
package com.prirezo.data.model.request.booking.searchformobile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SearchForMobileRequest(

        @SerializedName(value = "screen_type_code")
        val screenTypeCode: List<String>?,

        @SerializedName(value = "search_date")
        val searchDate: String?,

        @SerializedName(value = "flight_segments")
        val flightSegment: List<FlightSegmentRequest>?

) : ModelRequest()
