/*
 * Copies a seat map Price field by field into a parcelable PriceItem.
 */
package com.prirezo.sdk.model.seat

import app.seatmap.Price

class PriceItemMapper {
    fun mapToPresentation(model: Price) = PriceItem(
        model.base,
        model.total,
        model.currencyCode,
        model.totalTaxes
    )
}
