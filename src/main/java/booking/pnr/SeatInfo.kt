/*
 * Pairs a seat number with its segment ID; both are optional.
 */
package booking.pnr

import app.common.BaseModel

data class SeatInfo(
    val seatNumber: String? = null,
    val segmentId: String? = null
) : BaseModel()
