/*
 * Holds an integer amount with a currency and an id, all nullable and null by default.
 */
package app.booking.model

import app.common.BaseModel

data class FarePrice(
	val amount: Int? = null,
	val currency: String? = null,
	val id: String? = null
) : BaseModel()
