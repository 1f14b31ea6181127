package com.prirezo.data.model.response.myflight

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, so a missing list stays null rather than empty.
 */
data class MyFlightResponse(

        @b_2("member_number")
        val memberNumber: String? = null,

        @b_2("upcoming_flights")
        val upcomingFlightResponses: List<PnrResponse>? = null,

        @b_2("history_flights")
        val historyFlightResponses: List<PnrResponse>? = null

) : ModelResponse()
