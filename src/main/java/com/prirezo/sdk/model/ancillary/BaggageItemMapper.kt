/*
 * Copies guestId and guestType straight from a Baggage model and maps each per-guest entry through
 * the injected mapper, so a null list stays null.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.Baggage

class BaggageItemMapper(private val baggagePerGuestItemMapper: BaggagePerGuestItemMapper) {

    fun mapToPresentation(model: Baggage) =
        BaggageItem(
            guestId = model.guestId,
            baggagePerGuests = model.baggagePerGuests?.map(baggagePerGuestItemMapper::mapToPresentation),
            guestType = model.guestType
        )
}
