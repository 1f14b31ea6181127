package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The code is nullable with a null default, so a no-argument instance is valid.
 */
@Keep
data class SeatCharacteristicResponse(
    @b_2("code") val code: String? = null
) : ModelResponse()
