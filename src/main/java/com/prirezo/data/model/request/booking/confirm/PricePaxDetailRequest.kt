/*
 * Gson request body for a price pax detail with optional surcharges and applied fare details, both
 * defaulting to null so either can be omitted.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PricePaxDetailRequest(
    @SerializedName("surcharge")
    val surcharge: List<SurchargeRequest>? = null,
    @SerializedName("applied_fare_details_type")
    val appliedFareDetailsType: AppliedFareDetailsTypeRequest? = null
) : ModelRequest()
