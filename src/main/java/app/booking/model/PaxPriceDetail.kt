/*
 * Groups PriceBreakDown entries and Tax values under paxId and guestId. The taxes list allows null
 * elements, but the priceBreakDown list does not.
 */
package app.booking.model

import ancillary2.Tax
import app.common.BaseModel

data class PaxPriceDetail(
	val priceBreakDown: List<PriceBreakDown>? = null,
	val paxType: String? = null,
	val taxes: List<Tax?>? = null,
	val paxId: String? = null,
	val guestType: String? = null,
	val guestId: String? = null
) : BaseModel()
