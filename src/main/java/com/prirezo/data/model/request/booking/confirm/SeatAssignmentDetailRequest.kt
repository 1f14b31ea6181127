/*
 * Gson request body for a seat assignment detail that holds a nullable list of guest seat details
 * plus string route and segment identifiers, each defaulting to null so callers set only what they
 * have.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SeatAssignmentDetailRequest(
    @SerializedName("guest_seat_details")
    val guestSeatDetails: List<GuestSeatDetailRequest>? = null,
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("child_board_point")
    val childBoardPoint: String? = null,
    @SerializedName("child_off_point")
    val childOffPoint: String? = null,
    @SerializedName("segment_id")
    val segmentId: String? = null
) : ModelRequest()
