package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper

import app.model2.SuggestLorneToCard

class SuggestLorneToResponseMapper : ResponseMapper<SuggestLorneToCard, SuggestLorneToResponse> {
    override fun mapToDomain(response: SuggestLorneToResponse): SuggestLorneToCard {
        // Arguments are positional and six are Strings, so reordering here or in
        // SuggestLorneToCard still compiles but swaps values.
        return SuggestLorneToCard(response.orderNo, response.cardCode, response.image, response.cardName, response.description, response.id, response.cardInterval)
    }
}
