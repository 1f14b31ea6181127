/*
 * Copies segment and seat number from SeatInfo, always setting isBought to true whatever the
 * source holds.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.SeatInfo

class SeatInfoItemMapper {
    fun mapToPresentation(model: SeatInfo): SeatInfoItem = with(model) {
        SeatInfoItem(
                segmentId = segmentId,
                seatNumber = seatNumber,
                isBought = true
        )
    }
}
