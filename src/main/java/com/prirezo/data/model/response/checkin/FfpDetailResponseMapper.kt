/*
 * Builds an FfpDetail from an FfpDetailResponse, passing ffp number, pax key and status in that
 * order.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper
import app.boardingpass.FfpDetail

class FfpDetailResponseMapper : ResponseMapper<FfpDetail, FfpDetailResponse> {
    override fun mapToDomain(response: FfpDetailResponse): FfpDetail = FfpDetail(
        response.ffpNumber, response.paxKey, response.status
    )
}
