/*
 * Bundles surcharges with the fare details for a guest type and an AppliedFareDetailsType. Each of
 * the three parts is optional and null by default.
 */
package app.booking.model

import app.common.BaseModel
import booking.pnr.Surcharge

data class PriceBreakDown(
	val surcharge: List<Surcharge>? = null,
	val fareDetailsForGuestType: FareDetailsForGuestType? = null,
	val appliedFareDetailsType: AppliedFareDetailsType? = null
) : BaseModel()
