/*
 * Copies each field of an SsrDetailResponse into an SsrDetail one to one, with no nested mapper
 * and no defaults, so null fields pass through unchanged.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.SsrDetail
import com.prirezo.data.model.response.ResponseMapper

class SsrDetailResponseMapper : ResponseMapper<SsrDetail, SsrDetailResponse> {
    override fun mapToDomain(response: SsrDetailResponse): SsrDetail {
        return SsrDetail(
            ssrName = response.ssrName,
            guestId = response.guestId,
            ssrType = response.ssrType,
            segmentId = response.segmentId,
            ssrCode = response.ssrCode,
            ssrId = response.ssrId
        )
    }
}
