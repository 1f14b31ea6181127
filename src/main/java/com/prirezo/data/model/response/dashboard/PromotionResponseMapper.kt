/*
 * Copies a PromotionResponse field by field into a domain Promotion, matching fields by name and
 * keeping nulls as they are.
 */
package com.prirezo.data.model.response.dashboard

import com.prirezo.data.model.response.ResponseMapper
import promotion.Promotion

class PromotionResponseMapper : ResponseMapper<Promotion, PromotionResponse> {

    override fun mapToDomain(response: PromotionResponse): Promotion {
        return Promotion(
            urlImage = response.urlImage,
            title = response.title,
            description = response.description
        )
    }
}
