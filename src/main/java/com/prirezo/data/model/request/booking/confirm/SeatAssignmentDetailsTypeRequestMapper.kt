/*
 * Builds a SeatAssignmentDetailRequest from a SeatAssignmentDetailParam, copying the string fields
 * directly and delegating each guest seat entry to the injected GuestSeatDetailRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.SeatAssignmentDetailParam

class SeatAssignmentDetailsTypeRequestMapper(
    private val guestSeatDetailRequestMapper: GuestSeatDetailRequestMapper
) : RequestMapper2<SeatAssignmentDetailParam, SeatAssignmentDetailRequest> {
    override fun mapToRequest(param: SeatAssignmentDetailParam): SeatAssignmentDetailRequest {
        return SeatAssignmentDetailRequest(
            origin = param.origin,
            destination = param.destination,
            childOffPoint = param.childOffPoint,
            childBoardPoint = param.childBoardPoint,
            segmentId = param.segmentId,
            guestSeatDetails = param.guestSeatDetail?.map {
                // Runs once per entry of the param's guestSeatDetail list, keeping its order; a
                // null list leaves guestSeatDetails null rather than empty.
                guestSeatDetailRequestMapper.mapToRequest(it)
            }
        )
    }
}
