package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable but has no default, so direct construction must pass all six.
 */
data class CheckInResponse(
    @b_2("pax_id")
    val paxId: String?,
    @b_2("flight_segment_group_id")
    val flightSegmentGroupId: String?,
    @b_2("status")
    val status: String?,
    @b_2("seat_info")
    val seatInfo: List<SeatInfoResponse>?,
    @b_2("elements")
    val elements: List<String>?,
    @b_2("elements_info")
    val elementsInfo: List<ElementInfoResponse>?
) : ModelResponse()
