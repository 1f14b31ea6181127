/*
 * Turns a parsed cabin into the domain CabinDetail by handing each seat to the injected seat
 * mapper and replacing nulls with neutral values.
 */
package com.prirezo.data.model.response.seatmap

import app.seatmap.CabinDetail
import com.prirezo.data.model.response.ResponseMapper

class CabinDetailResponseMapper constructor(
    private val seatDetailResponseMapper: SeatDetailResponseMapper
) : ResponseMapper<CabinDetail, CabinDetailResponse> {

    override fun mapToDomain(response: CabinDetailResponse): CabinDetail {
        // A null seat list gives an empty list rather than an error, and a missing count or name
        // becomes 0 or an empty string.
        val seats = response.seatDetails
            ?.map { seatDetailResponseMapper.mapToDomain(it) } ?: emptyList()
        return CabinDetail(
            totalSeats = response.totalSeats ?: 0,
            cabinName = response.cabinName.orEmpty(),
            seatDetails = seats
        )
    }
}
