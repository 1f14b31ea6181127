/*
 * Pairs a seat number with the id of the traveler holding it.
 */
package app.booking

import app.common.BaseModel

data class SeatSelection(
    val seatNumber: String = "",
    val travelerId: String = ""
) : BaseModel()
