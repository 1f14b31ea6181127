package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * decimalPlace has no fallback in the mapper and may stay null.
 */
@Keep
data class SeatMapDetailsResponse(

	@field:b_2("seat_map_details")
	val seatMapDetails: List<SeatMapDetailResponse>? = null,

	@field:b_2("decimal_place")
	val decimalPlace: Int? = null
) : ModelResponse()
