/*
 * Pairs lists of traveler ids and flight ids with price breakdowns, read from JSON; each prices
 * entry is a TotalPriceResponse, and absent lists stay null.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class UnitPriceResponse(
    @SerializedName("traveler_ids") val travelerIds: List<String>? = null,
    @SerializedName("flight_ids") val flightIds: List<String>? = null,
    @SerializedName("prices") val prices: List<TotalPriceResponse>? = null
) : ModelResponse()
