/*
 * Joins the board and off points, and the child board and off points, to the decks of one seat
 * map.
 */
package app.seatmap

import app.common.BaseModel

data class SeatMapDetail(
    val boardPoint: String = "",
    val childBoardPoint: String = "",
    val childOffPoint: String = "",
    val deckDetails: List<DeckDetail> = emptyList(),
    val offPoint: String = "",
) : BaseModel()
