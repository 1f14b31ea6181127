/*
 * Converts a parsed price to the domain Price, with missing amounts set to 0.0.
 */
package com.prirezo.data.model.response.seatmap

import app.seatmap.Price
import com.prirezo.data.model.response.ResponseMapper

class PriceResponseMapper : ResponseMapper<Price, PriceResponse> {

    override fun mapToDomain(response: PriceResponse): Price {
        return Price(
            base = response.base ?: 0.0,
            currencyCode = response.currencyCode,
            total = response.total ?: 0.0,
            totalTaxes = response.totalTaxes ?: 0.0
        )
    }
}
