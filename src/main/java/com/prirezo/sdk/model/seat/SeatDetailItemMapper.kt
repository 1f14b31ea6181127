/*
 * Builds a SeatDetailItem from a seat map SeatDetail, mapping each traveler through the injected
 * TravelerItemMapper. Only the first attached SSR is converted to a SeatType. ssrId, the bassinet
 * and selection flags, and the chosen-traveler fields keep their defaults.
 */
package com.prirezo.sdk.model.seat


import app.seatmap.SeatDetail

import com.prirezo.sdk.model.seat.seatmap.toSeatType

class SeatDetailItemMapper(private val travelerItemMapper: TravelerItemMapper) {

    fun mapToPresentation(model: SeatDetail) = SeatDetailItem(
        model.iconList,
        model.color,
        model.externalRowNumber,
        model.externalColumnName,
        model.internalRowNumber,
        model.internalColumnNumber,
        model.note,

        name = model.seatName,
        travelers = model.travelers?.map { traveler ->
            travelerItemMapper.mapToPresentation(traveler)
        },
        seatAvailabilityStatus = model.seatAvailabilityStatus,
        attachedSsr = model.attachedSsr?.firstOrNull()?.toSeatType()
    )
}
