/*
 * Builds a FindPromotionNote by mapping every note, in order, through the injected
 * PromotionNoteResponseMapper.
 */
package com.prirezo.data.model.response.cms

import app.rewards.FindPromotionNote
import com.prirezo.data.model.response.ResponseMapper

class FindPromotionNoteResponseMapper(
    private val promotionNoteResponseMapper: PromotionNoteResponseMapper
) : ResponseMapper<FindPromotionNote, FindPromotionNoteResponse> {
    override fun mapToDomain(response: FindPromotionNoteResponse): FindPromotionNote {
        // If "promotion_notes" was absent or null, promotionNote ends up null, not an empty list.
        return FindPromotionNote(
            promotionNote = response.promotionNoteResponses?.map {
                promotionNoteResponseMapper.mapToDomain(
                    it
                )
            }
        )
    }
}
