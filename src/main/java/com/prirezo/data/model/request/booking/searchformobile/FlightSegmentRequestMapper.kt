/*
 * Converts a FlightSegmentParam into a FlightSegmentRequest by copying its four fields one to one.
 */
package com.prirezo.data.model.request.booking.searchformobile

import com.prirezo.data.model.request.RequestMapper2
import search.params.FlightSegmentParam

class FlightSegmentRequestMapper : RequestMapper2<FlightSegmentParam, FlightSegmentRequest> {

    /**
     * The arguments are positional, so they must follow the constructor's order: from-airport,
     * from-country, to-airport, to-country.
     */
    override fun mapToRequest(param: FlightSegmentParam) =
            FlightSegmentRequest(param.airportFrom, param.countryFrom, param.airportTo, param.countryTo)
}
