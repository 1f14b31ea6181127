package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * journeyElement defaults to an empty list, while the other fields default to null.
 */
data class TravelerRequest(
        @b_2("traveler_id")
        val travelerId: String? = null,

        @b_2("to_be_checkin")
        val toBeCheckIn: Boolean? = null,

        @b_2("journey_element")
        val journeyElement: List<String>? = listOf()
) : ModelRequest()
