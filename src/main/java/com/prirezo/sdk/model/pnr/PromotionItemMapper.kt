/*
 * Copies a Promotion's original total and discount code into a PromotionItem, with no conversion
 * of either value.
 */
package com.prirezo.sdk.model.pnr

import ancillary2.Promotion

class PromotionItemMapper{
    fun mapToPresentation(model: Promotion): PromotionItem = with(model) {
        PromotionItem(
                originalTotal = originalTotal,
                discountCode = discountCode
        )
    }

}
