package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both fields default to null, so callers may pass either one alone.
 */
data class PricePaxDetailRequest(
    @b_2("surcharge")
    val surcharge: List<SurchargeRequest>? = null,
    @b_2("applied_fare_details_type")
    val appliedFareDetailsType: AppliedFareDetailsTypeRequest? = null
) : ModelRequest()
