package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable. The mapper replaces missing points with "" and missing decks with an
 * empty list.
 */
@Keep
data class SeatMapDetailResponse(

	@field:b_2("board_point")
	val boardPoint: String? = null,

	@field:b_2("child_board_point")
	val childBoardPoint: String? = null,

	@field:b_2("child_off_point")
	val childOffPoint: String? = null,

	@field:b_2("deck_details")
	val deckDetails: List<DeckDetailResponse>? = null,

	@field:b_2("off_point")
	val offPoint: String? = null
) : ModelResponse()
