/*
 * Turns a SegmentInfoParam into a SegmentInfoRequest, handing its two nested objects to the
 * injected child mappers.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.SegmentInfoParam

class SegmentInfoRequestMapper(private val flightIdentifierRequestMapper: FlightIdentifierRequestMapper,
                               private val segmentRequestMapper: SegmentRequestMapper) :
        RequestMapper2<SegmentInfoParam, SegmentInfoRequest> {

    /**
     * ?.let maps each nested param only when it is present, because the child mappers take
     * non-null input, so a missing one stays null.
     */
    override fun mapToRequest(param: SegmentInfoParam): SegmentInfoRequest {
        return SegmentInfoRequest(
                fareClass = param.fareClass,
                flightIdentifier = param.flightIdentifier?.let {
                    flightIdentifierRequestMapper.mapToRequest(it)
                },
                segment = param.segment?.let {
                    segmentRequestMapper.mapToRequest(it)
                }
        )
    }
}
