/*
 * Gson shape of the top-level seat map payload, a list of seat map entries plus the decimal_place
 * number.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SeatMapDetailsResponse(

	@field:SerializedName("seat_map_details")
	val seatMapDetails: List<SeatMapDetailResponse>? = null,

	@field:SerializedName("decimal_place")
	val decimalPlace: Int? = null
) : ModelResponse()
