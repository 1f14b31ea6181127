/*
 * Converts a CheckInSegmentParam into a CheckInSegmentRequest by handing its segment and flight
 * identifier to the two injected mappers.
 */
package com.prirezo.data.model.request.checkin

import booking.param.CheckInSegmentParam
import com.prirezo.data.model.request.RequestMapper2

class CheckInSegmentRequestMapper(
        private val segmentRequestMapper: SegmentRequestMapper,
        private val flightIdentifierRequestMapper: FlightIdentifierRequestMapper
) : RequestMapper2<CheckInSegmentParam, CheckInSegmentRequest> {

    override fun mapToRequest(param: CheckInSegmentParam): CheckInSegmentRequest {
        // A null segment or flight identifier is left null rather than passed to its mapper.
        return CheckInSegmentRequest(
                segment = param.segment?.let { segmentRequestMapper.mapToRequest(it) },
                flightIdentifier = param.flightIdentifier?.let { flightIdentifierRequestMapper.mapToRequest(it) }
        )
    }
}
