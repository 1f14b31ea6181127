/*
 * Converts a BbcOutStanding rewards model into a DashBoardOutStandingItem for presentation,
 * copying each field unchanged.
 */
package com.prirezo.sdk.model.dashboard

import app.rewards.BbcOutStanding

class DashBoardOutStandingItemMapper {

    /**
     * Arguments are passed by position, so their order must match the DashBoardOutStandingItem
     * constructor's parameter order exactly.
     */
    fun mapToPresentation(model: BbcOutStanding) = DashBoardOutStandingItem(
        model.id,
        model.language,
        model.fromDate,
        model.toDate,
        model.point_of_sale,
        model.highlightType,
        model.description,
        model.displayOrder,
        model.status,
        model.image,
        model.title,
        model.screenCode,
        model.url,
        model.createdBy,
        model.updatedBy,
        model.createdAt,
        model.updatedAt
    )
}
