/*
 * Holds one seat assignment as read by Gson: a list of guest seat details plus origin,
 * destination, child board and off points and a segment id, all null by default.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SeatAssignmentDetailsResponse(
    @SerializedName("guest_seat_details")
    val guestSeatDetail: List<GuestSeatDetailResponse>? = null,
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
) : ModelResponse()
