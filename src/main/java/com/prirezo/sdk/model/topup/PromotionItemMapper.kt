/*
 * Copies promotionCode, promotionPercent and tierCode from Promotion into PromotionItem.
 */
package com.prirezo.sdk.model.topup

import loyalty.model.Promotion

class PromotionItemMapper {
    fun mapToPresentation(model: Promotion) = model.run {
        PromotionItem(promotionCode, promotionPercent, tierCode)
    }
}
