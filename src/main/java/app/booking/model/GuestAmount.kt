/*
 * Links a Double amount to a guestId, and both fields default to null.
 */
package app.booking.model

import app.common.BaseModel

data class GuestAmount(
	val amount: Double? = null,
	val guestId: String? = null
) : BaseModel()
