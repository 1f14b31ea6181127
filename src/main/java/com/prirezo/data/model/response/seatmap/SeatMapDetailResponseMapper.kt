/*
 * Converts SeatMapDetailResponse to SeatMapDetail, mapping each deck through
 * DeckDetailResponseMapper.
 */
package com.prirezo.data.model.response.seatmap

import com.prirezo.data.model.response.ResponseMapper
import app.seatmap.SeatMapDetail

class SeatMapDetailResponseMapper(
	private val deckDetailResponseMapper: DeckDetailResponseMapper
) : ResponseMapper<SeatMapDetail, SeatMapDetailResponse> {

	/**
	 * Every field ends up non-null: absent points become "" and an absent deck list becomes empty,
	 * so callers need no null checks.
	 */
	override fun mapToDomain(response: SeatMapDetailResponse): SeatMapDetail {
		return SeatMapDetail(
			boardPoint = response.boardPoint ?: "",
			childBoardPoint = response.childBoardPoint ?: "",
			childOffPoint = response.childOffPoint ?: "",
			deckDetails = response.deckDetails?.map { deckDetailResponseMapper.mapToDomain(it) } ?: listOf(),
			offPoint = response.offPoint ?: ""
		)
	}
}
