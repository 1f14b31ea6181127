package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Built with no arguments, itinerary is null, not an empty list.
 */
data class MandatoryByItineraryRequest(
    @b_2("itinerary")
    val itinerary: List<ItineraryRequest>? = null
): ModelRequest()
