/*
 * Builds a PromotionNote domain object from a PromotionNoteResponse. It passes all eleven fields
 * across under the same names, with no defaults, checks or conversions.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ResponseMapper
import app.rewards.PromotionNote

class PromotionNoteResponseMapper : ResponseMapper<PromotionNote, PromotionNoteResponse> {
    override fun mapToDomain(response: PromotionNoteResponse): PromotionNote {
        // Arguments are matched by name, so a field added to the response is not carried over
        // unless it is also listed here.
        return PromotionNote(
            id = response.id,
            function = response.function,
            promotionNote = response.promotionNote,
            language = response.language,
            fromDate = response.fromDate,
            toDate = response.toDate,
            status = response.status,
            createdBy = response.createdBy,
            createdAt = response.createdAt,
            updatedBy = response.updatedBy,
            updatedAt = response.updatedAt,
        )
    }

}
