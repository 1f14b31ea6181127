/*
 * Pairs a list of Amount values with PaxAmountBreakdown lists, and both lists allow null elements.
 */
package app.booking.model

import app.common.BaseModel

data class TotalAmountDetail(
	val amount: List<Amount?>? = null,
	val paxAmountBreakdown: List<PaxAmountBreakdown?>? = null
) : BaseModel()
