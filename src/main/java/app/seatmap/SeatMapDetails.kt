/*
 * Wraps a list of seat maps together with a nullable decimalPlace value that defaults to null.
 */
package app.seatmap

import app.common.BaseModel

data class SeatMapDetails(
    val seatMapDetails: List<SeatMapDetail> = emptyList(),
    val decimalPlace: Int? = null,
) : BaseModel()
