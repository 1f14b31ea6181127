package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

@Keep
data class SeatDetailResponse(

	val color: String? = null,

	@field:b_2("external_column_name")
	val externalColumnName: String? = null,

	@field:b_2("external_row_number")
	val externalRowNumber: String? = null,

	@field:b_2("icon_list")
	val iconList: List<String>? = null,

	@field:b_2("internal_column_number")
	val internalColumnNumber: Int? = null,

	@field:b_2("internal_row_number")
	val internalRowNumber: Int? = null,

	@field:b_2("note")
	val note: String? = null,

	@field:b_2("seat_name")
	val seatName: String? = null,

	val travelers: List<TravelerResponse>? = null,

	@field:b_2("seat_availability_status")
	val seatAvailabilityStatus: String? = null,

	@field:b_2("attached_ssr")
	val attachedSsr: List<String>? = null
) : ModelResponse()
