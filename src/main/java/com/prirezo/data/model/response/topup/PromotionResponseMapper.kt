/*
 * Builds the domain Promotion from a PromotionResponse by copying its three fields under the same
 * names.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.Promotion

class PromotionResponseMapper : ResponseMapper<Promotion, PromotionResponse> {

    /**
     * promotionPercent stays an Int as received; no scaling to a fraction happens here.
     */
    override fun mapToDomain(response: PromotionResponse): Promotion {
        return Promotion(
                promotionCode = response.promotionCode,
                promotionPercent = response.promotionPercent,
                tierCode = response.tierCode
        )
    }
}
