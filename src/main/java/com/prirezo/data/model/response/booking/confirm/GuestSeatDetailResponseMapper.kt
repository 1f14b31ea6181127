/*
 * Copies each seat response field into GuestSeatDetail one to one and passes nulls through
 * unchanged; nothing is parsed or checked here.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.GuestSeatDetail
import com.prirezo.data.model.response.ResponseMapper

class GuestSeatDetailResponseMapper : ResponseMapper<GuestSeatDetail, GuestSeatDetailResponse> {
    override fun mapToDomain(response: GuestSeatDetailResponse): GuestSeatDetail {
        return GuestSeatDetail(
            seatNumbers = response.seatNumbers,
            guestId = response.guestId,
            status = response.status
        )
    }


}
