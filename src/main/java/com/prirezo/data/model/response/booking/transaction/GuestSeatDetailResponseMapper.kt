/*
 * Copies a guest seat response into the domain GuestSeatDetail field by field, with no parsing or
 * checks.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ResponseMapper
import model.transaction.GuestSeatDetail

class GuestSeatDetailResponseMapper : ResponseMapper<GuestSeatDetail, GuestSeatDetailResponse> {

    override fun mapToDomain(response: GuestSeatDetailResponse): GuestSeatDetail {
        // Named arguments keep each value with its own field, so nulls pass through untouched.
        return GuestSeatDetail(
                seatNumbers = response.seatNumbers,
                guestId = response.guestId,
                status = response.status)
    }
}
