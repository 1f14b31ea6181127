/*
 * Holds one cabin's name, its seats and a seat count; totalSeats is stored as passed, not computed
 * from seatDetails.
 */
package app.seatmap

import app.common.BaseModel

data class CabinDetail(
    val cabinName: String = "",
    val seatDetails: List<SeatDetail> = emptyList(),
    val totalSeats: Int = 0,
) : BaseModel()
