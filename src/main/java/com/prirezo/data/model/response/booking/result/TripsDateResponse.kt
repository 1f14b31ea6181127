package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponse
import jq.b_2

/**
 * flightDate stays an unparsed string; the group list may be null or empty.
 */
data class TripsDateResponse (
    @b_2("flight_date")
    val flightDate: String?,

    @b_2("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?
) : ModelResponse()
