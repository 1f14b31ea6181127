/*
 * Copies both seat numbers from SeatNumberResponse into the SeatNumber domain object unchanged,
 * carrying nulls through as they are.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.SeatNumber
import com.prirezo.data.model.response.ResponseMapper

class SeatNumberResponseMapper : ResponseMapper<SeatNumber, SeatNumberResponse> {

    override fun mapToDomain(response: SeatNumberResponse): SeatNumber {
        return SeatNumber(
            oldSeatNumber = response.oldSeatNumber,
            newSeatNumber = response.newSeatNumber
        )
    }

}
