/*
 * Converts a parsed promotion list into the domain PromotionList by passing each item to the
 * injected PromotionResponseMapper.
 */
package com.prirezo.data.model.response.dashboard

import com.prirezo.data.model.response.ResponseMapper
import promotion.PromotionList

class PromotionListResponseMapper(
    private val promotionResponseMapper: PromotionResponseMapper
) : ResponseMapper<PromotionList, PromotionListResponse> {

    override fun mapToDomain(response: PromotionListResponse): PromotionList {
        return PromotionList(
            response.promotionResponseList?.map {
                promotionResponseMapper.mapToDomain(it)
            }
        )
    }
}
