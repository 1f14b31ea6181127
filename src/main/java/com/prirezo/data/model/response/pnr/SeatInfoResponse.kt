package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Links a seat number to a segment; either may be null.
 */
data class SeatInfoResponse(
    @b_2("segment_id") val segmentId: String?,
    @b_2("seat_number") val seatNumber: String?
) : ModelResponse()
