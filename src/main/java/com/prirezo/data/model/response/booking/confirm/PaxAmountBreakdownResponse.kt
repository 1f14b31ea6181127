/*
 * Gson reads the pax_total_price array into this wrapper; a missing array stays null, not empty.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaxAmountBreakdownResponse(
	@SerializedName("pax_total_price") val paxTotalPrice : List<PaxTotalPriceResponse>?) : ModelResponse()
