/*
 * Converts a SeatItemResponse to a SeatItem, passing each selection through the injected
 * SeatSelectionMapper.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import app.booking.SeatItem
import com.prirezo.data.model.response.ResponseMapper

class SeatItemResponseMapper(private val seatSelectionMapper: SeatSelectionMapper) : ResponseMapper<SeatItem, SeatItemResponse> {
    override fun mapToDomain(response: SeatItemResponse): SeatItem {
        // A null id or flight id becomes an empty string, and a null selection list becomes an
        // empty list.
        return SeatItem(
            response.id.orEmpty(),
            response.flightId.orEmpty(),
            response.seatSelections?.map(seatSelectionMapper::mapToDomain).orEmpty()
        )
    }
}
