package ka

import app.model.params.FindPromotionNoteParam

/**
 * Only redemption takes a parameter. All four return Any.
 */
interface LoyaltyDataSource {
    suspend fun fetchLoyaltyAccount(): Any
    suspend fun redeemLoyaltyPoints(params: FindPromotionNoteParam): Any
    suspend fun fetchLoyaltyHistory(): Any
    suspend fun fetchLoyaltyTiers(): Any
}
