/*
 * Top of the seat map mapping chain, handing each entry to SeatMapDetailResponseMapper, which in
 * turn uses the deck mapper.
 */
package com.prirezo.data.model.response.seatmap

import com.prirezo.data.model.response.ResponseMapper
import app.seatmap.SeatMapDetails

class SeatMapDetailsResponseMapper(
	private val seatMapDetailResponseMapper: SeatMapDetailResponseMapper
) : ResponseMapper<SeatMapDetails, SeatMapDetailsResponse> {

	/**
	 * A missing entry list becomes empty, but decimalPlace passes through unchanged and stays null
	 * when absent.
	 */
	override fun mapToDomain(response: SeatMapDetailsResponse): SeatMapDetails {
		return SeatMapDetails(
			seatMapDetails = response.seatMapDetails?.map { seatMapDetailResponseMapper.mapToDomain(it) }
				?: listOf(),
			decimalPlace = response.decimalPlace
		)
	}
}
