/*
 * Declares suspend calls whose parameter and result types come from the loyalty packages, apart
 * from ActivityParam, ItineraryParam and Status. Each call returns a result model, and none takes
 * more than one parameter.
 */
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
import app.itinerary.ItineraryParam
import app.model2.Status
import loyalty.model.BuyPointPayment
import loyalty.model.CalculatePackagePoint
import loyalty.model.CheckMemberInfo
import loyalty.model.CheckPayment
import loyalty.model.ExchangePoint
import loyalty.model.PaymentRecord
import loyalty.model.Urbox
import loyalty.model.CalculateQualifyPoint
import loyalty.model.CheckTransactionStatusOcb
import loyalty.model.Promotion

/**
 * Several of the fetch methods take no parameter.
 */
interface BaggageDataSource {
    /**
     * A nullable return type lets the implementation give back no result. Callers must handle null
     * here and in every other call whose type ends with ?.
     */
    suspend fun fetchBaggageAllowance(params: StringParam): CheckMemberInfo?
    suspend fun fetchBaggageOptions(params: CalculateQualifyPointParam): CalculateQualifyPoint?
    suspend fun fetchBaggageRules(): Urbox
    suspend fun addBaggage(params: VerifyPackagePointParam): Status?
    suspend fun fetchBaggageTags(): CalculatePackagePoint
    suspend fun removeBaggage(params: PromotionPointParam): Promotion?
    suspend fun fetchBaggageWeight(params: ActivityParam): ItineraryParam?
    suspend fun fetchBaggageCategories(): Status
    suspend fun updateBaggage(params: OptionalStringParam): CheckPayment?
    suspend fun fetchBaggageClaims(params: ExchangePointParam): ExchangePoint?
    suspend fun fetchBaggageHistory(): PaymentRecord
    /**
     * Returns the same CheckMemberInfo type as fetchBaggageAllowance, but takes no parameter and
     * is never null.
     */
    suspend fun fetchBaggageLimits(): CheckMemberInfo
    suspend fun assignBaggage(params: ExchangePointOcbParam): CheckTransactionStatusOcb?
    suspend fun fetchBaggageTracking(): CalculatePackagePoint
    /**
     * Never returns null. The same holds for fetchBaggageTags and fetchBaggageTracking, which both
     * return CalculatePackagePoint.
     */
    suspend fun fetchBaggageFees(params: PointRequestParam): BuyPointPayment
}
