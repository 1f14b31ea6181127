/*
 * Lists guest seat details for one segment id, with its origin, destination and child board and
 * off points; all fields default to null.
 */
package app.booking.param

import app.common.BaseParam

data class SeatAssignmentDetailParam (
    val guestSeatDetail: List<GuestSeatDetailParam>?=null,
    val origin: String?=null,
    val destination: String?=null,
    val childOffPoint: String?=null,
    val childBoardPoint: String?=null,
    val segmentId: String?=null
) : BaseParam()
