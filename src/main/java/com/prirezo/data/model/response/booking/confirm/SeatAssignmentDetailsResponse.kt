package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, so an instance can be built with any subset of fields, even none.
 */
data class SeatAssignmentDetailsResponse(
    @b_2("guest_seat_details")
    val guestSeatDetail: List<GuestSeatDetailResponse>? = null,
    @b_2("origin")
    val origin: String? = null,
    @b_2("destination")
    val destination: String? = null,
    @b_2("child_board_point")
    val childBoardPoint: String? = null,
    @b_2("child_off_point")
    val childOffPoint: String? = null,
    @b_2("segment_id")
    val segmentId: String? = null
) : ModelResponse()
