/*
 * Holds an Int total for one paxId, next to a list of FarePrice parts that may contain nulls.
 */
package app.booking.model

import app.common.BaseModel

data class PaxTotalPrice(
	val farePrice: List<FarePrice?>? = null,
	val amount: Int? = null,
	val currency: String? = null,
	val paxId: String? = null
) : BaseModel()
