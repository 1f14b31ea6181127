/*
 * Gives a deck's length and width, plus the x positions of its exit rows, all defaulting to zero
 * or empty.
 */
package app.seatmap

import app.common.BaseModel

data class DeckDimensions(
    val exitRowsX: List<Int> = emptyList(),
    val length: Int = 0,
    val width: Int = 0,
) : BaseModel()
