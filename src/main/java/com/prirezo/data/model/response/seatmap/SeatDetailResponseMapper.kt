/*
 * Converts SeatDetailResponse to SeatDetail, filling in defaults for missing values and passing
 * each traveler through TravelerResponseMapper.
 */
package com.prirezo.data.model.response.seatmap

import com.prirezo.data.model.response.ResponseMapper
import app.seatmap.SeatCharacteristic
import app.seatmap.SeatDetail

class SeatDetailResponseMapper(
	private val travelerResponseMapper: TravelerResponseMapper
) : ResponseMapper<SeatDetail, SeatDetailResponse> {

	/**
	 * Absent strings become "", absent row or column numbers become -1 and an absent icon list
	 * becomes empty, while seat name, status, travelers and SSRs stay null.
	 */
	override fun mapToDomain(response: SeatDetailResponse): SeatDetail {
		return SeatDetail(
			color = response.color ?: "",
			externalColumnName = response.externalColumnName ?: "",
			externalRowNumber = response.externalRowNumber ?: "",
			iconList = response.iconList ?: listOf(),
			internalColumnNumber = response.internalColumnNumber ?: -1,
			internalRowNumber = response.internalRowNumber ?: -1,
			note = response.note ?: "",
			seatName = response.seatName,
			travelers = response.travelers?.map { travelerResponseMapper.mapToDomain(it) },
			seatAvailabilityStatus = response.seatAvailabilityStatus,
			attachedSsr = response.attachedSsr?.map { ssr ->
				if (ssr == "7A") {
					// "7A" starts with a digit, so no enum entry name can equal it, and it is
					// matched explicitly here.
					SeatCharacteristic.A7A
				} else {
					// Other codes match entry names ignoring case, and unmatched ones become
					// UNKNOWN instead of failing.
					SeatCharacteristic.values().firstOrNull { it.name.equals(ssr, ignoreCase = true) }
						?: SeatCharacteristic.UNKNOWN
				}
			}
		)
	}
}
