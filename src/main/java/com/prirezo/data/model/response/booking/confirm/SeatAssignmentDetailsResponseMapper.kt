/*
 * Turns a SeatAssignmentDetailsResponse into a SeatAssignmentDetail by passing each guest seat
 * entry through GuestSeatDetailResponseMapper and copying the five string fields unchanged.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.SeatAssignmentDetail
import com.prirezo.data.model.response.ResponseMapper

class SeatAssignmentDetailsResponseMapper(
    private val guestSeatDetailResponseMapper: GuestSeatDetailResponseMapper
) : ResponseMapper<SeatAssignmentDetail, SeatAssignmentDetailsResponse> {
    override fun mapToDomain(response: SeatAssignmentDetailsResponse): SeatAssignmentDetail {
        // A null guest list stays null and an empty one maps to an empty list, while entries keep
        // their order, so two guest entries give two mapped details.
        return SeatAssignmentDetail(
            guestSeatDetail = response.guestSeatDetail?.let { list ->
                list.map { guestSeatDetailResponseMapper.mapToDomain(it) }
            },
            origin = response.origin,
            destination = response.destination,
            childBoardPoint = response.childBoardPoint,
            childOffPoint = response.childOffPoint,
            segmentId = response.segmentId
        )
    }
}
