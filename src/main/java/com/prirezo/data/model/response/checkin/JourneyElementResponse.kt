package com.prirezo.data.model.response.checkin

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

@Keep
data class JourneyElementResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("seat_number")
    val seatNumber: String? = null,
) : ModelResponse()
