package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, so callers can set only the fields they have.
 */
data class SeatAssignmentDetailRequest(
    @b_2("guest_seat_details")
    val guestSeatDetails: List<GuestSeatDetailRequest>? = null,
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
) : ModelRequest()
