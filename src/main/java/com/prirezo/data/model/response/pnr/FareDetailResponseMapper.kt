/*
 * Copies each FareDetailResponse field one-to-one into FareDetail, so nulls reach the domain
 * unchanged.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.FareDetail
import com.prirezo.data.model.response.ResponseMapper

class FareDetailResponseMapper : ResponseMapper<FareDetail, FareDetailResponse> {
    /**
     * Named arguments keep each value on the right parameter even if FareDetail reorders its
     * constructor.
     */
    override fun mapToDomain(response: FareDetailResponse): FareDetail = FareDetail(
        fareLevel = response.fareLevel,
        fareType = response.fareType,
        fareName = response.fareName,
        fareBasisCode = response.fareBasisCode,
        fareTransactionId = response.fareTransactionId,
        pricingUnitId = response.pricingUnitId,
        fareComponentId = response.fareComponentId
    )
}
