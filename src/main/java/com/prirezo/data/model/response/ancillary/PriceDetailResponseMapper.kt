package com.prirezo.data.model.response.ancillary

import ancillary2.PriceDetail
import com.prirezo.data.model.response.ResponseMapper

class PriceDetailResponseMapper : ResponseMapper<PriceDetail, PriceDetailResponse> {
    override fun mapToDomain(response: PriceDetailResponse): PriceDetail {
        // Nulls pass through, and the number is not converted or rounded.
        return PriceDetail(
            currencyCode = response.currencyCode,
            value = response.value
        )
    }
}
