/*
 * Wraps the list read from the JSON "data" key, each element a SearchMobileResponse.
 */
package com.prirezo.data.model.response.booking.searchformobile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SearchForMobileResponse(
		@SerializedName("data") val flightSegment: List<SearchMobileResponse>?
): ModelResponse()
