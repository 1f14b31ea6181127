/*
 * Maps a seat assignment response to the domain SeatAssignmentDetail, handing each nested guest
 * entry to the injected GuestSeatDetailResponseMapper and copying the other five strings as they
 * are.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ResponseMapper
import model.transaction.SeatAssignmentDetail

class SeatAssignmentDetailResponseMapper(private val guestSeatDetailResponseMapper: GuestSeatDetailResponseMapper) :
        ResponseMapper<SeatAssignmentDetail, SeatAssignmentDetailResponse> {

    override fun mapToDomain(response: SeatAssignmentDetailResponse): SeatAssignmentDetail {
        // When guestSeatDetails is null the result keeps null; otherwise each entry is mapped and
        // the list's size and order are preserved.
        return SeatAssignmentDetail(
                origin = response.origin,
                guestSeatDetails = response.guestSeatDetails?.map { guestSeatDetailResponseMapper.mapToDomain(it) },
                destination = response.destination,
                childOffPoint = response.childOffPoint,
                childBoardPoint = response.childBoardPoint,
                segmentId = response.segmentId)
    }
}
