/*
 * Describes one guest's seat; every field defaults to null, and only seatId is numeric.
 */
package app.booking.param

import app.common.BaseParam

data class GuestSeatDetailParam (
    val seatNumbers: String?=null,
    val guestId: String?=null,
    val seatKeyword: String?=null,
    val status: String?=null,
    val paxId: String?=null,
    val seatId: Int?=null,
    val chargeBy: String?=null
) : BaseParam()
