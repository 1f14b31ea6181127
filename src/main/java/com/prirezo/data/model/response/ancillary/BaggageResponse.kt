package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Any field, including the per-guest list, may be null.
 */
data class BaggageResponse(
    @b_2("guest_id")
    val guestId: String?,
    @b_2("list_baggage_per_guest")
    val baggagePerGuests: List<BaggagePerGuestResponse>?,
    @b_2("guest_type")
    val guestType: String?
) : ModelResponse()
