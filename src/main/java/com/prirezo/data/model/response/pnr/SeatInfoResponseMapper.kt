/*
 * Copies a SeatInfoResponse into a SeatInfo using named arguments, so field order does not matter
 * and nulls pass through.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.SeatInfo

class SeatInfoResponseMapper :
    ResponseMapper<SeatInfo, SeatInfoResponse> {

    override fun mapToDomain(response: SeatInfoResponse): SeatInfo {
        return SeatInfo(
            seatNumber = response.seatNumber, segmentId = response.segmentId
        )
    }
}
