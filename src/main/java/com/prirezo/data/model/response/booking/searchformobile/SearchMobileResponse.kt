package com.prirezo.data.model.response.booking.searchformobile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Dates arrive as raw strings and ids or status as nullable Int, with no parsing or checking at
 * this layer.
 */
data class SearchMobileResponse(
		@b_2("screen_type") val screenType: String?,
		@b_2("from_date") val fromDate: String?,
		@b_2("to_date") val toDate: String?,
		@b_2("airport_to") val airportTo: String?,
		@b_2("screen_type_id") val screenTypeId: Int?,
		@b_2("airport_from") val airportFrom: String?,
		@b_2("language") val language: String?,
		@b_2("id") val id: String?,
		@b_2("country_from") val countryFrom: String?,
		@b_2("message") val message: String?,
		@b_2("country_to") val countryTo: String?,
		@b_2("status") val status: Int?
): ModelResponse()
