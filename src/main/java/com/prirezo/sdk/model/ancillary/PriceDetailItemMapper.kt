/*
 * Copies a PriceDetail's value and currency code unchanged into a new PriceDetailItem.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.PriceDetail

class PriceDetailItemMapper {
    fun mapToPresentation(model: PriceDetail): PriceDetailItem {
        return PriceDetailItem(
            model.value, model.currencyCode
        )
    }
}
