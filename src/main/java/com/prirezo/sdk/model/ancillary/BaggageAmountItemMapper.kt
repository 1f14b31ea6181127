/*
 * Turns a BaggageAmount model into a BaggageAmountItem, handing each flight to the injected
 * AncillaryBaggageItemMapper. The second method does the plain mapping first. It then copies the
 * result down through flights, guests and per-guest entries to set the same baggageSystem on every
 * per-guest item.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.BaggageAmount

class BaggageAmountItemMapper(private val ancillaryBaggageItemMapper: AncillaryBaggageItemMapper) {

    fun mapToPresentation(model: BaggageAmount) =
        BaggageAmountItem(
            flights = model.flights?.map(ancillaryBaggageItemMapper::mapToPresentation),
            decimalPlace = model.decimalPlace
        )

    fun mapToPresentationWithBaggageSystem(
        model: BaggageAmount,
        baggageSystem: Int
    ) = mapToPresentation(model = model).run {
        // A null list at any level stays null rather than becoming empty.
        copy(
            flights = flights?.map { ancillaryItem: AncillaryBaggageItem ->
                ancillaryItem.copy(
                    guests = ancillaryItem.guests?.map { baggageItem: BaggageItem ->
                        baggageItem.copy(
                            baggagePerGuests = baggageItem.baggagePerGuests?.map { baggagePerGuestItem: BaggagePerGuestItem ->
                                baggagePerGuestItem.copy(baggageSystem = baggageSystem)
                            })
                    }
                )
            }
        )
    }
}
