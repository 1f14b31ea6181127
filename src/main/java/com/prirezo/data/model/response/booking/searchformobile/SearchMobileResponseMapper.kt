/*
 * Copies each field of a SearchMobileResponse into SearchMobile one to one, with no conversion or
 * defaults.
 */
package com.prirezo.data.model.response.booking.searchformobile

import com.prirezo.data.model.response.ResponseMapper
import app.search.model.SearchMobile

class SearchMobileResponseMapper:ResponseMapper<SearchMobile, SearchMobileResponse> {
	override fun mapToDomain(response: SearchMobileResponse): SearchMobile {
		// Arguments are positional, so their order must match the SearchMobile constructor;
		// swapping two string fields would still compile but would put data in the wrong fields.
		return SearchMobile(response.screenType, response.fromDate, response.toDate, response.airportTo,
				response.screenTypeId, response.airportFrom, response.language, response.id, response.countryFrom,
				response.message, response.countryTo,response.status)
	}

}
