package com.prirezo.data.model.response.seatmap.add_seat.check_in

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both bounds are kept as unparsed strings and default to null.
 */
@Keep
data class EligibilityWindowResponse(
    @b_2("openingDateAndTime")
    val openingDateAndTime: String? = null,
    @b_2("closingDateAndTime")
    val closingDateAndTime: String? = null
) : ModelResponse()
