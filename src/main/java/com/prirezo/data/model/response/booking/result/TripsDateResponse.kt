/*
 * Gson model for one flight date in a trip result: the date string as sent plus its nested flight
 * segment groups, both nullable.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponse
import com.google.gson.annotations.SerializedName

data class TripsDateResponse (
    @SerializedName("flight_date")
    val flightDate: String?,

    @SerializedName("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?
) : ModelResponse()
