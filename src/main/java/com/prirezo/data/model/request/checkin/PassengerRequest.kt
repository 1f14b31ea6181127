package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * travelerIds holds TravelerRequest objects, not plain id strings; all fields default to null.
 */
data class PassengerRequest(
    @b_2("journey_id")
    val journeyId: String? = null,
    @b_2("pnr_code")
    val pnrCode: String? = null,
    @b_2("last_name")
    val lastName: String? = null,
    @b_2("traveler_ids")
    val travelerIds: List<TravelerRequest>? = null
): ModelRequest()
