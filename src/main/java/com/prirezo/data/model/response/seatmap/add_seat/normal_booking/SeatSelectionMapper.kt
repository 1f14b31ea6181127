/*
 * Builds a SeatSelection from seat number and traveler id, with nulls becoming empty strings; seat
 * characteristics are not carried over.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking

import app.booking.SeatSelection
import com.prirezo.data.model.response.ResponseMapper

class SeatSelectionMapper : ResponseMapper<SeatSelection, SeatSelectionResponse> {
    override fun mapToDomain(response: SeatSelectionResponse): SeatSelection = SeatSelection(
        response.seatNumber.orEmpty(),
        response.travelerId.orEmpty()
    )
}
