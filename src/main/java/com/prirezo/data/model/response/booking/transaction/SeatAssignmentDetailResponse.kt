package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

 /**
  * All six fields are nullable with null defaults. guestSeatDetails nests GuestSeatDetailResponse
  * items, and childBoardPoint and childOffPoint are kept separate from origin and destination.
  */
 data class SeatAssignmentDetailResponse(@b_2("origin")
                                         val origin: String? = null,
                                         @b_2("guest_seat_details")
                                         val guestSeatDetails: List<GuestSeatDetailResponse>? = null,
                                         @b_2("destination")
                                         val destination: String? = null,
                                         @b_2("child_off_point")
                                         val childOffPoint: String? = null,
                                         @b_2("child_board_point")
                                         val childBoardPoint: String? = null,
                                         @b_2("segment_id")
                                         val segmentId: String? = null) : ModelResponse()
