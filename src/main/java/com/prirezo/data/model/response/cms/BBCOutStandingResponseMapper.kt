/*
 * Copies every field of an outstanding-item response into a BbcOutStanding unchanged, with no
 * validation, parsing or defaults applied.
 */
package com.prirezo.data.model.response.cms

import app.rewards.BbcOutStanding
import com.prirezo.data.model.response.ResponseMapper

class BBCOutStandingResponseMapper : ResponseMapper<BbcOutStanding, BBCOutStandingResponse> {
    /**
     * Arguments go in by position, so their order must match the BbcOutStanding constructor;
     * swapping two adjacent String fields would still compile.
     */
    override fun mapToDomain(response: BBCOutStandingResponse) = BbcOutStanding(
        response.id,
        response.language,
        response.fromDate,
        response.toDate,
        response.point_of_sale,
        response.highlightType,
        response.displayOrder,
        response.status,
        response.image,
        response.title,
        response.description,
        response.screenCode,
        response.url,
        response.createdBy,
        response.updatedBy,
        response.createdAt,
        response.updatedAt
    )
}
