/*
 * Holds a price breakdown that Gson reads from JSON: a surcharge list plus guest-type and applied
 * fare details. Each part stays null when its key is missing, and PriceBreakDownResponseMapper
 * converts it.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.pnr.SurchargeResponse
import com.google.gson.annotations.SerializedName

data class PriceBreakDownResponse(
    @SerializedName("surcharge")
    val surcharge: List<SurchargeResponse>?,
    @SerializedName("fare_details_for_guest_type")
    val fareDetailsForGuestType: FareDetailsForGuestTypeResponse?,
    @SerializedName("applied_fare_details_type")
    val appliedFareDetailsType: AppliedFareDetailsTypeResponse?
) : ModelResponse()
