/*
 * Holds fare data for one guest type as an immutable data class whose every field is nullable and
 * defaults to null.
 */
package app.booking.model

import app.common.BaseModel

data class FareDetailsForGuestType(
	val segmentIds: List<String>? = null,
	val fareBasisCode: String? = null,
	val fareComponentId: String? = null,
	val fareLevel: String? = null,
	val baseFare: Float? = null,
	val currency: String? = null,
	val fareType: String? = null,
	val fareTransactionId: Int? = null,
	val pricingUnitId: Int? = null
) : BaseModel()
