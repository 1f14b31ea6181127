/*
 * Carries optional base, display and applied fare amounts with one currency.
 */
package app.booking.param

import app.common.BaseParam

data class AppliedFareDetailsTypeParam(
    val baseFare: Double? = null,
    val displayFareAmount: Double? = null,
    val currency: String? = null,
    val appliedFare: Double? = null,
) : BaseParam()
