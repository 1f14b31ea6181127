/*
 * Seat assignments for one segment between origin and destination, with a seat-detail entry per
 * guest and child board and off points.
 */
package model.transaction

import app.common.BaseModel

data class SeatAssignmentDetail constructor(
    val origin: String? = null,
    val guestSeatDetails: List<GuestSeatDetail?>? = null,
    val destination: String? = null,
    val childOffPoint: String? = null,
    val childBoardPoint: String? = null,
    val segmentId: String? = null
) : BaseModel()
