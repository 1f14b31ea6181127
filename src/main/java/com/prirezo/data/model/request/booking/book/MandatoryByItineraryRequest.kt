/*
 * Request body that holds an optional list of itinerary requests, which Gson writes under the JSON
 * key itinerary.
 */
package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class MandatoryByItineraryRequest(
    @SerializedName("itinerary")
    val itinerary: List<ItineraryRequest>? = null
): ModelRequest()
