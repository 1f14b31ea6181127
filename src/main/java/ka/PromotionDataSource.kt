package ka

import app.model.params.BBCOutstandingParam

/**
 * The lookup by code takes a raw String. The other lookups return Any too.
 */
interface PromotionDataSource {
    suspend fun fetchPromotions(params: BBCOutstandingParam): Any
    suspend fun fetchPromotionByCode(params: String): Any
    suspend fun fetchActivePromotions(): Any
}
