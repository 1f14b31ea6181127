package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Seat fields, all nullable; a null seatNumber yields a default SeatDetail.
 */
data class SeatDetailResponse(
    @b_2("seat_number")
    val seatNumber : String?,
    @b_2("seat_id")
    val seatId : String?,
    @b_2("status")
    val status : String?
) : ModelResponse()
