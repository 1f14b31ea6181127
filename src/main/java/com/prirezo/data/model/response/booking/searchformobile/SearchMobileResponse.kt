/*
 * Flat record of one search entry parsed from JSON: screen type and its id, a date range, origin
 * and destination airports and countries, language, id, message and status.
 */
package com.prirezo.data.model.response.booking.searchformobile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and from_date and to_date are kept as raw strings because nothing here
 * parses them.
 */
data class SearchMobileResponse(
		@SerializedName("screen_type") val screenType: String?,
		@SerializedName("from_date") val fromDate: String?,
		@SerializedName("to_date") val toDate: String?,
		@SerializedName("airport_to") val airportTo: String?,
		@SerializedName("screen_type_id") val screenTypeId: Int?,
		@SerializedName("airport_from") val airportFrom: String?,
		@SerializedName("language") val language: String?,
		@SerializedName("id") val id: String?,
		@SerializedName("country_from") val countryFrom: String?,
		@SerializedName("message") val message: String?,
		@SerializedName("country_to") val countryTo: String?,
		@SerializedName("status") val status: Int?
): ModelResponse()
