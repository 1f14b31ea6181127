/*
 * Maps a FlightSegmentDetailParam to a FlightSegmentDetailRequest by copying all sixteen values
 * unchanged, nulls included.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.RequestMapper2
import app.booking.rebook.FlightSegmentDetailParam

class FlightSegmentDetailRequestMapper : RequestMapper2<FlightSegmentDetailParam, FlightSegmentDetailRequest> {
    override fun mapToRequest(param: FlightSegmentDetailParam): FlightSegmentDetailRequest {
        // The sixteen arguments are positional and most are String?. Their order must match the
        // request constructor exactly, otherwise values such as boardPoint and offPoint could
        // trade places without a compile error.
        return FlightSegmentDetailRequest(
            param.oldFlightSegmentGroupId,
            param.segmentId,
            param.carrierCode,
            param.fltNumber,
            param.fltSuffix,
            param.flightDate,
            param.boardPoint,
            param.offPoint,
            param.scheduledDepartureDateTime,
            param.departureTimeZone,
            param.scheduledArrivalTime,
            param.arrivalTimeZone,
            param.stops,
            param.arrivalDayChange,
            param.cabinClass,
            param.fareClass
        )
    }
}
