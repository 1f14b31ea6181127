/*
 * Copies a PriceDifference's value and currency code unchanged into a PriceDifferenceItem.
 */
package com.prirezo.sdk.model.booking.searchflight

import pricing.PriceDifference

class PriceDifferenceItemMapper {
    fun mapToPresentation(model: PriceDifference) = model.run {
        PriceDifferenceItem(
            value = value,
            currencyCode = currencyCode
        )
    }
}
