package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields default to null. The date string is passed on without parsing.
 */
data class ItineraryRequest(
    @b_2("departure_location_code")
    val departureLocationCode: String? = null,
    @b_2("departure_date")
    val departureDate: String? = null,
    @b_2("arrival_location_code")
    val arrivalLocationCode: String? = null
) : ModelRequest()
