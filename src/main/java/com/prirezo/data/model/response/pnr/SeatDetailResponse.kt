/*
 * Holds a seat's number, id and status from JSON; SeatDetailResponseMapper reads only seatNumber
 * from it.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SeatDetailResponse(
    @SerializedName("seat_number")
    val seatNumber : String?,
    @SerializedName("seat_id")
    val seatId : String?,
    @SerializedName("status")
    val status : String?
) : ModelResponse()
