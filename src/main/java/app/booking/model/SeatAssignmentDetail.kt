/*
 * Holds seat assignments for one segmentId, listing each GuestSeatDetail together with origin,
 * destination, childBoardPoint and childOffPoint, all nullable.
 */
package app.booking.model

import app.common.BaseModel

data class SeatAssignmentDetail(
	val guestSeatDetail: List<GuestSeatDetail>? = null,
	val origin: String? = null,
	val destination: String? = null,
	val childBoardPoint: String? = null,
	val childOffPoint: String? = null,
	val segmentId: String? = null
) : BaseModel()
