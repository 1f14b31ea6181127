/*
 * Maps a BaggageResponse to the domain Baggage, passing each per-guest offer through
 * BaggagePerGuestResponseMapper; a null offer list stays null.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ResponseMapper
import ancillary2.Baggage

class BaggageResponseMapper(
    private val baggagePerGuestResponseMapper: BaggagePerGuestResponseMapper
) : ResponseMapper<Baggage, BaggageResponse> {

    override fun mapToDomain(response: BaggageResponse) = Baggage(
        guestId = response.guestId,
        baggagePerGuests = response.baggagePerGuests?.map(baggagePerGuestResponseMapper::mapToDomain),
        guestType = response.guestType
    )
}
