/*
 * Fare figures for a booking confirmation: base, display and applied amounts as nullable Doubles,
 * plus a currency string. Each is sent under a snake_case key.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class AppliedFareDetailsTypeRequest(
    @SerializedName("base_fare")
    val baseFare: Double? = null,

    @SerializedName("display_fare_amount")
    val displayFareAmount: Double? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("applied_fare")
    val appliedFare: Double? = null

): ModelRequest()
