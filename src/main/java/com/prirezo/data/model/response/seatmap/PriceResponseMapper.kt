package com.prirezo.data.model.response.seatmap

import app.seatmap.Price
import com.prirezo.data.model.response.ResponseMapper

class PriceResponseMapper : ResponseMapper<Price, PriceResponse> {

    override fun mapToDomain(response: PriceResponse): Price {
        // Missing amounts become 0.0, but currencyCode passes through possibly null, unlike the
        // name fields that orEmpty() fills.
        return Price(
            base = response.base?.toDouble() ?: 0.0,
            currencyCode = response.currencyCode,
            total = response.total?.toDouble() ?: 0.0,
            totalTaxes = response.totalTaxes?.toDouble() ?: 0.0
        )
    }
}
