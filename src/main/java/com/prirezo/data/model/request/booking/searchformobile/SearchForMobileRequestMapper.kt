/*
 * Builds a SearchForMobileRequest from a SearchForMobileParam and hands each segment to the
 * injected FlightSegmentRequestMapper.
 */
package com.prirezo.data.model.request.booking.searchformobile

import com.prirezo.data.model.request.RequestMapper2
import search.params.SearchForMobileParam

class SearchForMobileRequestMapper(
        private val flightSegmentRequestMapper: FlightSegmentRequestMapper
) : RequestMapper2<SearchForMobileParam, SearchForMobileRequest> {

    override fun mapToRequest(param: SearchForMobileParam): SearchForMobileRequest {
        // The safe call keeps a null segment list null rather than making it empty, while an empty
        // list maps to an empty list.
        val flightSegment = param.flightSegments?.map { flightSegmentRequestMapper.mapToRequest(it) }
        return SearchForMobileRequest(param.screenTypeCode, param.searchDate, flightSegment)
    }
}
