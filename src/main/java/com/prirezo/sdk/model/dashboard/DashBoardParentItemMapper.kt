/*
 * Builds a DashBoardParentItem from a PromotionList by running each promotion response through the
 * injected child mapper.
 */
package com.prirezo.sdk.model.dashboard

import promotion.PromotionList

class DashBoardParentItemMapper(
    private val dashBoardChildItemMapper: DashBoardChildItemMapper
) {

    /**
     * The safe call turns a null promotionResponseList into null data, not an empty list; element
     * order is kept.
     */
    fun mapToPresentation(model: PromotionList) = DashBoardParentItem(model.promotionResponseList?.map {
        dashBoardChildItemMapper.mapToPresentation(it)
    })
}
