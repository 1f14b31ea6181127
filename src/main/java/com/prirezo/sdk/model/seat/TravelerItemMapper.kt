/*
 * Converts a Traveler from the seat map source into a TravelerItem. Each price is handed to
 * PriceItemMapper, and isBought stays false.
 */
package com.prirezo.sdk.model.seat

import com.prirezo.sdk.model.seat.seatmap.toSeatType

import app.seatmap.Traveler

class TravelerItemMapper(
    private val priceItemMapper: PriceItemMapper,
) {
    fun mapToPresentation(model: Traveler): TravelerItem =
        with(model) {
            TravelerItem(
                id = id,
                prices = prices?.map { priceItemMapper.mapToPresentation(it) },
                seatAvailabilityStatus = model.seatAvailabilityStatus,
                seatType = model.seatCharacteristicsCodes?.firstOrNull()?.toSeatType()
            )
        }
}
