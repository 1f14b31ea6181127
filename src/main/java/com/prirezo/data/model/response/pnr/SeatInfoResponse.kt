/*
 * Pairs a seat number with its segment id, both read by Gson and nullable.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SeatInfoResponse(
    @SerializedName("segment_id") val segmentId: String?,
    @SerializedName("seat_number") val seatNumber: String?
) : ModelResponse()
