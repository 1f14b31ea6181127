package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import app.seatmap.SeatDetail

class SeatDetailResponseMapper : ResponseMapper<SeatDetail, SeatDetailResponse> {

    override fun mapToDomain(response: SeatDetailResponse): SeatDetail {
        val seatNumber = response.seatNumber
        // "12A" gives color "A" and externalColumnName "12"; an empty seatNumber is not split.
        if(seatNumber != null && seatNumber.isNotEmpty()) {
            // Split the seat number into its trailing letter and the leading row part
            return SeatDetail(
                color = seatNumber.substring(seatNumber.length -1),
                externalColumnName = seatNumber.substring(0, seatNumber.length -1)
            )
        }
        // A null or empty seatNumber falls back to SeatDetail's defaults.
        return SeatDetail()
    }
}
