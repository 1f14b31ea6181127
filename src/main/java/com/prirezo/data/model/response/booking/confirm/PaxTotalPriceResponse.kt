/*
 * Gson fills this passenger total from fare_price, amount, currency and paxid; a missing amount
 * stays null rather than zero.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PaxTotalPriceResponse(
	@SerializedName("fare_price") val farePrice: List<FarePriceResponse>?,
	@SerializedName("amount") val amount: Int?,
	@SerializedName("currency") val currency: String?,
	@SerializedName("paxid") val paxid: String?) : ModelResponse()
