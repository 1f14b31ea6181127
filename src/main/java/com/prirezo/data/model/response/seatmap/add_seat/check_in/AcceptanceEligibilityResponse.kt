package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields default to null, so an absent status, window or reason list stays null.
 */
@Keep
data class AcceptanceEligibilityResponse(
    @b_2("status")
    val status: String? = null,
    @b_2("eligibilityWindow")
    val eligibilityWindow: EligibilityWindowResponse? = null,
    @b_2("reasons")
    val reasons: List<String>? = null
) : ModelResponse()
