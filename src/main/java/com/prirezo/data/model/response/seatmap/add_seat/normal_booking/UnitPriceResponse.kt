package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Traveler ids, flight ids and prices are separate lists, and any of the three may be null.
 */
@Keep
data class UnitPriceResponse(
    @b_2("traveler_ids") val travelerIds: List<String>? = null,
    @b_2("flight_ids") val flightIds: List<String>? = null,
    @b_2("prices") val prices: List<TotalPriceResponse>? = null
) : ModelResponse()
