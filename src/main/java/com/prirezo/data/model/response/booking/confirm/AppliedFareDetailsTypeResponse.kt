/*
 * Gson-deserialized fare breakdown with base, display and applied fares as nullable Doubles,
 * alongside a single nullable currency string.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AppliedFareDetailsTypeResponse(
    @SerializedName("base_fare")
    val baseFare: Double?,
    @SerializedName("display_fare_amount")
    val displayFareAmount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("applied_fare")
    val appliedFare: Double?
) : ModelResponse()
