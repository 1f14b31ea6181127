package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.pnr.SurchargeResponse
import jq.b_2

/**
 * Neither field has a default, so code building this must pass all three, even when null.
 */
data class PriceBreakDownResponse(
    @b_2("surcharge")
    val surcharge: List<SurchargeResponse>?,
    @b_2("fare_details_for_guest_type")
    val fareDetailsForGuestType: FareDetailsForGuestTypeResponse?,
    @b_2("applied_fare_details_type")
    val appliedFareDetailsType: AppliedFareDetailsTypeResponse?
) : ModelResponse()
