/*
 * Holds seat data for one guest, with seatNumbers kept as a single String and every field
 * defaulting to null.
 */
package app.booking.model

import app.common.BaseModel

data class GuestSeatDetail(
	val seatNumbers: String? = null,
	val guestId: String? = null,
	val seatKeyword: String? = null,
	val status: String? = null,
	val paxId: String? = null
) : BaseModel()
