/*
 * Maps the wrapped response to SearchForMobile by converting each element with the injected
 * SearchMobileResponseMapper.
 */
package com.prirezo.data.model.response.booking.searchformobile

import com.prirezo.data.model.response.ResponseMapper
import app.search.model.SearchForMobile

class SearchForMobileResponseMapper(private val searchMobileResponseMapper: SearchMobileResponseMapper):ResponseMapper<SearchForMobile, SearchForMobileResponse> {
	override fun mapToDomain(response: SearchForMobileResponse): SearchForMobile {
		// A null list stays null, so users of SearchForMobile must handle both null and empty.
		return SearchForMobile(response.flightSegment?.map { searchMobileResponseMapper.mapToDomain(it) })
	}

}
