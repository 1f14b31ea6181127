/*
 * Gson shape of one seat map entry, holding its board and off points, its child points and its
 * decks, each null when absent.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SeatMapDetailResponse(

	@field:SerializedName("board_point")
	val boardPoint: String? = null,

	@field:SerializedName("child_board_point")
	val childBoardPoint: String? = null,

	@field:SerializedName("child_off_point")
	val childOffPoint: String? = null,

	@field:SerializedName("deck_details")
	val deckDetails: List<DeckDetailResponse>? = null,

	@field:SerializedName("off_point")
	val offPoint: String? = null
) : ModelResponse()
