/*
 * Converts a FlightSegmentParam into the FlightSegmentsRequest body by copying each of the
 * eighteen segment fields across under the same name, with no conversion between types.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params.FlightSegmentParam

/**
 * Holds no state, so a single instance can serve any number of mappings.
 */
class FlightSegmentsRequestMapper : RequestMapper2<FlightSegmentParam, FlightSegmentsRequest> {
    override fun mapToRequest(param: FlightSegmentParam): FlightSegmentsRequest {
        // Named arguments pair each field explicitly, and values pass through unchanged, nulls
        // included, with no validation or defaults. A field added to the request but not mapped
        // here compiles and silently stays null.
        return FlightSegmentsRequest(
            cabinClass = param.cabinClass,
            departureTimeZone = param.departureTimeZone,
            arrivalDateTime = param.arrivalDateTime,
            flightSuffix = param.flightSuffix,
            flightNumber = param.flightNumber,
            journeyTime = param.journeyTime,
            fareClass = param.fareClass,
            segmentStatus = param.segmentStatus,
            flightStatus = param.flightStatus,
            flightDate = param.flightDate,
            departureDateTime = param.departureDateTime,
            arrivalTimeZone = param.arrivalTimeZone,
            stops = param.stops,
            arrivalDayChange = param.arrivalDayChange,
            segmentId = param.segmentId,
            departureLocationCode = param.departureLocationCode,
            carrierCode = param.carrierCode,
            arrivalLocationCode = param.arrivalLocationCode
        )
    }
}
