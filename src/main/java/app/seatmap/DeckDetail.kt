/*
 * Groups a deck's cabins with its name, seat count and dimensions, and every field has an empty
 * default.
 */
package app.seatmap

import app.common.BaseModel

data class DeckDetail(
    val cabinDetails: List<CabinDetail> = emptyList(),
    val deckName: String = "",
    val totalSeats: Int = 0,
    val deckDimensions: DeckDimensions = DeckDimensions(),
) : BaseModel()
