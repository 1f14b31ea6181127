/*
 * Converts parsed deck dimensions to the domain type and needs no other mapper.
 */
package com.prirezo.data.model.response.seatmap

import app.seatmap.DeckDimensions
import com.prirezo.data.model.response.ResponseMapper

class DeckDimensionsResponseMapper : ResponseMapper<DeckDimensions, DeckDimensionsResponse> {

    override fun mapToDomain(response: DeckDimensionsResponse): DeckDimensions {
        return DeckDimensions(
            exitRowsX = response.exitRowsX ?: emptyList(),
            length = response.length ?: -1,
            width = response.width ?: -1
        )
    }
}
