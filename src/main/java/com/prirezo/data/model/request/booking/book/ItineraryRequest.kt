/*
 * One itinerary leg as a request body: departure and arrival location codes and a departure date.
 * All are nullable and default to null.
 */
package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ItineraryRequest(
    @SerializedName("departure_location_code")
    val departureLocationCode: String? = null,
    @SerializedName("departure_date")
    val departureDate: String? = null,
    @SerializedName("arrival_location_code")
    val arrivalLocationCode: String? = null
) : ModelRequest()
