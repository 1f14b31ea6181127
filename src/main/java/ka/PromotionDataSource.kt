package ka

import app.model.params.BBCOutstandingParam
import app.rewards.BbcOutStandingList
import fare.notes.FareNoteList

/**
 * The lookup by code takes a raw String. The other lookups return Any too.
 */
interface PromotionDataSource {
    suspend fun fetchPromotions(params: BBCOutstandingParam): BbcOutStandingList?
    suspend fun fetchPromotionByCode(params: String): FareNoteList?
    suspend fun fetchActivePromotions(): Any?
}
