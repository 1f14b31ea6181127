package com.prirezo.data.model.response.booking.searchformobile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The "data" list holds the flight segments and may be null.
 */
data class SearchForMobileResponse(
		@b_2("data") val flightSegment: List<SearchMobileResponse>?
): ModelResponse()
