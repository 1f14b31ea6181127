/*
 * Turns a PromotionResponse into the domain Promotion by copying both fields as they are, so nulls
 * carry straight through to the domain object.
 */
package com.prirezo.data.model.response.ancillary.v2

import ancillary2.Promotion
import com.prirezo.data.model.response.ResponseMapper

class PromotionResponseMapper :
    ResponseMapper<Promotion, PromotionResponse> {
    override fun mapToDomain(response: PromotionResponse) = Promotion(
        originalTotal = response.originalTotal, discountCode = response.discountCode
    )
}
