package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Status stays null when the payload leaves it out.
 */
@Keep
data class BoardingPassEligibilityResponse(
    @b_2("status")
    val status: String? = null
) : ModelResponse()
