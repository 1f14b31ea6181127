/*
 * Models one segment's seat assignment from the commit response: origin and destination, child
 * board and off points, a segment id and the guests' seat details nested beneath it.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

 /**
  * Every field defaults to null, so Gson leaves any missing key null; guest_seat_details holds
  * GuestSeatDetailResponse entries, each parsed the same way.
  */
 data class SeatAssignmentDetailResponse(@SerializedName("origin")
                                         val origin: String? = null,
                                         @SerializedName("guest_seat_details")
                                         val guestSeatDetails: List<GuestSeatDetailResponse>? = null,
                                         @SerializedName("destination")
                                         val destination: String? = null,
                                         @SerializedName("child_off_point")
                                         val childOffPoint: String? = null,
                                         @SerializedName("child_board_point")
                                         val childBoardPoint: String? = null,
                                         @SerializedName("segment_id")
                                         val segmentId: String? = null) : ModelResponse()
