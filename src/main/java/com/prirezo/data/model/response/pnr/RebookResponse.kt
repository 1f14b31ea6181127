/*
 * Holds a rebooking fee that Gson reads from JSON; every field is nullable, so absent keys leave
 * null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class RebookResponse(
    @SerializedName("fee_code")
    val feeCode: String?,
    @SerializedName("fee_name")
    val feeName: String?,
    @SerializedName("total_itinerary_rebook_amount")
    val totalItineraryRebookAmount: Double?
) : ModelResponse()
