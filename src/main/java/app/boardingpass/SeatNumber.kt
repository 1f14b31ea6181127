/*
 * Immutable pair of old and new seat number strings, both nullable.
 */
package app.boardingpass

import app.common.BaseModel

data class SeatNumber(
    val oldSeatNumber: String? = null,
    val newSeatNumber: String? = null
) : BaseModel()
