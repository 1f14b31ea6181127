package ka

import activity.ActivityParam
import loyalty.param.CalculateQualifyPointParam
import loyalty.param.ExchangePointOcbParam
import loyalty.param.ExchangePointParam
import loyalty.param.OptionalStringParam
import loyalty.param.PointRequestParam
import loyalty.param.PromotionPointParam
import loyalty.param.StringParam
import loyalty.param.VerifyPackagePointParam

/**
 * Most methods return Any and must be cast. Several of the fetch methods take no parameter.
 */
interface BaggageDataSource {
    suspend fun fetchBaggageAllowance(params: StringParam): Any
    suspend fun fetchBaggageOptions(params: CalculateQualifyPointParam): Any
    suspend fun fetchBaggageRules(): Any
    suspend fun addBaggage(params: VerifyPackagePointParam): Any
    suspend fun fetchBaggageTags(): Any
    /**
     * Removing and assigning return nothing, so the caller gets no result value.
     */
    suspend fun removeBaggage(params: PromotionPointParam)
    suspend fun fetchBaggageWeight(params: ActivityParam): Any
    suspend fun fetchBaggageCategories(): Any
    suspend fun updateBaggage(params: OptionalStringParam): Any
    suspend fun fetchBaggageClaims(params: ExchangePointParam): Any
    suspend fun fetchBaggageHistory(): Any
    suspend fun fetchBaggageLimits(): Any
    suspend fun assignBaggage(params: ExchangePointOcbParam)
    suspend fun fetchBaggageTracking(): Any
    suspend fun fetchBaggageFees(params: PointRequestParam): Any
}
