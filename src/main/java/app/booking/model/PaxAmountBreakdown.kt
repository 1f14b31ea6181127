/*
 * Wraps a nullable list of PaxTotalPrice whose elements may themselves be null.
 */
package app.booking.model

import app.common.BaseModel

data class PaxAmountBreakdown(
	val paxTotalPrice: List<PaxTotalPrice?>? = null
) : BaseModel()
