/*
 * Declares three suspend calls whose results are all nullable. fetchPromotionByCode takes a raw
 * String.
 */
package ka

import app.model.params.BBCOutstandingParam
import app.rewards.BbcOutStandingList
import promotion.PromotionList

interface PromotionDataSource {
    suspend fun fetchPromotions(params: BBCOutstandingParam): BbcOutStandingList?
    suspend fun fetchPromotionByCode(params: String): PromotionList?
    suspend fun fetchActivePromotions(): Any?
}
