package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * A missing quantity stays null rather than becoming zero.
 */
@Keep
data class DetailResponse(

    @b_2("flight_id")
    val flightId: String? = null,

    @b_2("quantity")
    val quantity: Int? = null,

    ) : ModelResponse()
