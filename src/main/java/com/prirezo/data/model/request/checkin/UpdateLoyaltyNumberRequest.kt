package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All three fields are optional, so a partial request can still be built.
 */
data class UpdateLoyaltyNumberRequest(
        @b_2("journey_id")
        val journeyId: String? = null,

        @b_2("card_number")
        val cardNumber: String? = null,

        @b_2("traveler_id")
        val travelerId: String? = null
): ModelRequest()
