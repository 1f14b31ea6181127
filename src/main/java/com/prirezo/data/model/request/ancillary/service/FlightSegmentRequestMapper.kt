/*
 * Builds a FlightSegmentRequest from a FlightSegmentParam by copying all sixteen fields one to one
 * by name, with no conversion.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params.FlightSegmentParam

class FlightSegmentRequestMapper: RequestMapper2<FlightSegmentParam, FlightSegmentRequest> {

    /**
     * Named arguments keep each value paired with its field even if the constructor order changes,
     * and a field added to the request without a default must also be set here or this call will
     * not compile.
     */
    override fun mapToRequest(param: FlightSegmentParam): FlightSegmentRequest {
        return FlightSegmentRequest(
            flightDate = param.flightDate,
            departureCode = param.departureCode,
            departureDateTime = param.departureDateTime,
            departureTimeZone = param.departureTimeZone,
            arrivalCode = param.arrivalCode,
            arrivalDateTime = param.arrivalDateTime,
            arrivalTimeZone = param.arrivalTimeZone,
            journeyTime = param.journeyTime,
            stops = param.stops,
            arrivalDayChange = param.arrivalDayChange,
            cabinClass = param.cabinClass,
            fareClass = param.fareClass,
            flightSegmentGroup = param.flightSegmentGroup,
            segmentId = param.segmentId,
            flightNumber = param.flightNumber,
            flightSuffix = param.flightSuffix
        )
    }
}
