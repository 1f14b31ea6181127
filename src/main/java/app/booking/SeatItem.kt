/*
 * The seats chosen on one flight; every field defaults to empty.
 */
package app.booking

import app.common.BaseModel

data class SeatItem(
    val id: String = "",
    val flightId: String = "",
    val seatSelections: List<SeatSelection> = listOf()
) : BaseModel()
