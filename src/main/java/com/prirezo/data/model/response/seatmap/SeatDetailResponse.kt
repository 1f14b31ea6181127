/*
 * Gson shape of one seat in a seat map response; every property defaults to null when its JSON key
 * is absent, and SeatDetailResponseMapper converts it to SeatDetail.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SeatDetailResponse(

	val color: String? = null,

	@field:SerializedName("external_column_name")
	val externalColumnName: String? = null,

	@field:SerializedName("external_row_number")
	val externalRowNumber: String? = null,

	@field:SerializedName("icon_list")
	val iconList: List<String>? = null,

	@field:SerializedName("internal_column_number")
	val internalColumnNumber: Int? = null,

	@field:SerializedName("internal_row_number")
	val internalRowNumber: Int? = null,

	@field:SerializedName("note")
	val note: String? = null,

	@field:SerializedName("seat_name")
	val seatName: String? = null,

	val travelers: List<TravelerResponse>? = null,

	@field:SerializedName("seat_availability_status")
	val seatAvailabilityStatus: String? = null,

	@field:SerializedName("attached_ssr")
	val attachedSsr: List<String>? = null
) : ModelResponse()
