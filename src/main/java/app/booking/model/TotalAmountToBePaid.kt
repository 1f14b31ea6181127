/*
 * Holds a Double total, per-guest GuestAmount entries and a currency. Every field is nullable.
 */
package app.booking.model

import app.common.BaseModel

data class TotalAmountToBePaid(
	val amount: Double? = null,
	val guestAmount: List<GuestAmount?>? = null,
	val currency: String? = null
) : BaseModel()
