/*
 * Groups three optional fare amounts and one currency string, each defaulting to null.
 */
package app.booking.model

import app.common.BaseModel

data class AppliedFareDetailsType(
    val baseFare: Double? = null,
    val displayFareAmount: Double? = null,
    val currency: String? = null,
    val appliedFare: Double? = null
) : BaseModel() {
}
