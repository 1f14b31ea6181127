/*
 * Builds a SuggestLorneToItem from a SuggestLorneToCard plus a type label given by the caller, and
 * leaves select at its default of false.
 */
package com.prirezo.sdk.model.profile

import app.model2.SuggestLorneToCard
import javax.inject.Inject

class SuggestLorneToItemMapper @Inject constructor() {
    /**
     * A cardInterval of "12" becomes "(12)", while a null interval stays null.
     */
    fun mapToPresentationWithType(model: SuggestLorneToCard, type: String): SuggestLorneToItem{
        return SuggestLorneToItem(
            orderNo = model.orderNo,
            cardCode = model.cardCode,
            image = model.image,
            cardName = model.cardName,
            description = model.description,
            id = model.id,
            type = type,
            cardInterval = model.cardInterval?.let { "($it)" }
        )
    }
}
