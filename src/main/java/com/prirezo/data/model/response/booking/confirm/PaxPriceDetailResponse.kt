/*
 * Describes one passenger's price as a breakdown list and a tax list, plus pax_type, guest_type,
 * pax_id and guest_id identifiers. Gson parses the lists from JSON arrays, and every field is
 * optional.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.TaxResponse
import com.google.gson.annotations.SerializedName

data class PaxPriceDetailResponse(
	@SerializedName("price_break_down") val priceBreakDown : List<PriceBreakDownResponse>?,
	@SerializedName("pax_type") val paxType: String ?,
	@SerializedName("guest_type") val guestType: String ?,
	@SerializedName("taxes") val taxes: List<TaxResponse>?,
	@SerializedName("pax_id") val paxId: String ?,
	@SerializedName("guest_id") val guestId: String ?
) : ModelResponse()
