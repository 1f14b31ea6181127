/*
 * Declares four suspend calls. Two return Any and need a cast, one may return null, and one never
 * does.
 */
package ka

import app.model.params.FindPromotionNoteParam
import app.rewards.FindPromotionNote
import app.rewards.TermBbcEnroll

interface LoyaltyDataSource {
    suspend fun fetchLoyaltyAccount(): Any
    suspend fun redeemLoyaltyPoints(params: FindPromotionNoteParam): FindPromotionNote?
    suspend fun fetchLoyaltyHistory(): Any
    suspend fun fetchLoyaltyTiers(): TermBbcEnroll
}
