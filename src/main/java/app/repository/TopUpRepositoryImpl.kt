/*
 * Implements BaggageDataSource over the top-up API. Each override moves its work onto
 * Dispatchers.IO and hands the arguments to a separate helper or call object. Most calls also pass
 * the shared tokenRepository, and several cast the helper's untyped result to a domain type. The
 * constructor's mappers are public properties so that helpers given this repository can reach the
 * API and the mappers through it.
 */
package app.repository

import activity.ActivityParam
import com.prirezo.data.model.request.topup.BuyPointRequestMapper
import com.prirezo.data.model.request.topup.CalculateQualifyPointRequestMapper
import com.prirezo.data.model.request.topup.CheckPaymentRequestMapper
import com.prirezo.data.model.request.topup.ExchangePointOcbRequestMapper
import com.prirezo.data.model.request.topup.ExchangePointRequestMapper
import com.prirezo.data.model.request.topup.VerifyPackagePointRequestMapper
import com.prirezo.data.model.response.booking.termCondition.TermConditionResponseMapper
import com.prirezo.data.model.response.myactivities.ActivityDetailResponseMapper
import com.prirezo.data.model.response.profile.StatusResponseMapper
import com.prirezo.data.model.response.topup.BuyPointPaymentResponseMapper
import com.prirezo.data.model.response.topup.BuyPointRateResponseMapper
import com.prirezo.data.model.response.topup.CalculatePackagePointResponseMapper
import com.prirezo.data.model.response.topup.CalculateQualifyPointResponseMapper
import com.prirezo.data.model.response.topup.CheckMemberInfoResponseMapper
import com.prirezo.data.model.response.topup.CheckPaymentResponseMapper
import com.prirezo.data.model.response.topup.CheckTransactionStatusOcbResponseMapper
import com.prirezo.data.model.response.topup.ExchangePointResponseMapper
import com.prirezo.data.model.response.topup.PromotionResponseMapper
import com.prirezo.data.model.response.topup.UrboxResponseMapper
import com.prirezo.data.network.TopUpApi
import ka.AddressDataSource
import ka.BaggageDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
import loyalty.model.CheckTransactionStatusOcb
import loyalty.model.Urbox
import loyalty.model.Promotion

/**
 * Each method runs its safe-call helper on Dispatchers.IO. The helper receives this repository
 * and, for every method except fetchBaggageWeight, the token repository.
 * termConditionMapper is a bare constructor parameter, so it is not kept as a property.
 */
class TopUpRepositoryImpl(
    val api: TopUpApi,
    val tokenRepository: AddressDataSource,
    val buyPointRateMapper: BuyPointRateResponseMapper,
    val promotionMapper: PromotionResponseMapper,
    val buyPointPaymentMapper: BuyPointPaymentResponseMapper,
    val buyPointRequestMapper: BuyPointRequestMapper,
    val activityDetailMapper: ActivityDetailResponseMapper,
    val checkPaymentRequestMapper: CheckPaymentRequestMapper,
    val checkPaymentResponseMapper: CheckPaymentResponseMapper,
    val calculateQualifyPointRequestMapper: CalculateQualifyPointRequestMapper,
    val calculateQualifyPointResponseMapper: CalculateQualifyPointResponseMapper,
    val exchangePointRequestMapper: ExchangePointRequestMapper,
    val exchangePointOcbRequestMapper: ExchangePointOcbRequestMapper,
    val exchangePointResponseMapper: ExchangePointResponseMapper,
    val checkTransactionStatusOcbResponseMapper: CheckTransactionStatusOcbResponseMapper,
    val statusResponseMapper: StatusResponseMapper,
    val verifyPackagePointRequestMapper: VerifyPackagePointRequestMapper,
    val calculatePackagePointResponseMapper: CalculatePackagePointResponseMapper,
    val urboxResponseMapper: UrboxResponseMapper,
    val checkMemberInfoResponseMapper: CheckMemberInfoResponseMapper,
    termConditionMapper: TermConditionResponseMapper
) : BaggageDataSource {
    // Each call passes tokenRepository, so an unauthorized failure can be followed by a token
    // refresh, except fetchBaggageWeight, which gets null.
    override suspend fun updateBaggage(params: OptionalStringParam) = withContext(Dispatchers.IO) {
        // The helper takes the token repository first and the params second, unlike
        // fetchBaggageClaims, which takes them the other way round.
        checkPaymentResultSuspend(tokenRepository, params)
    }

    override suspend fun fetchBaggageFees(params: PointRequestParam) = withContext(Dispatchers.IO) {
        // This is a non-null cast, so a null or differently typed helper result throws here rather
        // than returning.
        buyPointPaymentWithRetry(this@TopUpRepositoryImpl, tokenRepository, params) as BuyPointPayment
    }

    // The OCB package points (CalculatePackagePointOcbUseCase); fetchBaggageTracking gives the Viettel ones.
    override suspend fun fetchBaggageTags() = withContext(Dispatchers.IO) {
        // Only this repository and the token repository are passed; the helper reads the API and
        // mappers from the repository it is given.
        calculatePackagePointOcbRunSafeApi(this@TopUpRepositoryImpl, tokenRepository) as CalculatePackagePoint
    }

    // Despite the baggage name, callers must build a VerifyPackagePointParam.
    override suspend fun addBaggage(params: VerifyPackagePointParam) = withContext(Dispatchers.IO) {
        // No cast is applied, so the method's return type is whatever this call produces.
        VerifyPackagePointContinuation(tokenRepository, params)
    }

    override suspend fun fetchBaggageClaims(params: ExchangePointParam) = withContext(Dispatchers.IO) {
        // The params come before the token repository here.
        exchangePoint(params, tokenRepository)
    }

    // Runs without a token repository, so an unauthorized error is not retried
    override suspend fun fetchBaggageWeight(params: ActivityParam) = withContext(Dispatchers.IO) {
        // A nullable cast: a null result passes through, while a result of another type throws.
        activityDetailRunSafeApi(params, null) as ItineraryParam?
    }

    override suspend fun fetchBaggageOptions(params: CalculateQualifyPointParam) = withContext(Dispatchers.IO) {
        calculateQualifyPoint(tokenRepository, params)
    }

    override suspend fun assignBaggage(params: ExchangePointOcbParam) = withContext(Dispatchers.IO) {
        // The nullable cast lets a null result reach the caller, but a result of another type
        // throws.
        exchangePointOcbSafeApi(tokenRepository, params) as CheckTransactionStatusOcb?
    }

    override suspend fun fetchBaggageCategories() = withContext(Dispatchers.IO) {
        // This is a non-null cast, so a null from the helper throws instead of being returned.
        verifyMemberStatus(tokenRepository) as Status
    }

    override suspend fun fetchBaggageLimits() = withContext(Dispatchers.IO) {
        // The helper is given only the token repository and its result is returned uncast.
        checkMemberInfoSafeCall(tokenRepository)
    }

    override suspend fun fetchBaggageRules(): Urbox = withContext(Dispatchers.IO) {
        // This is the only body that calls the API itself: unwrapResponse extracts the payload and
        // urboxResponseMapper converts it. runSafeApi is given no token repository here. The
        // explicit Urbox return type fixes the result type.
        runSafeApi { urboxResponseMapper.mapToDomain(unwrapResponse(api.getWhiteLandingPageLink())) }
    }

    override suspend fun fetchBaggageAllowance(params: StringParam) = withContext(Dispatchers.IO) {
        // Uses the same parameter order as fetchBaggageClaims, with params first.
        checkMemberInfo(params, tokenRepository)
    }

    override suspend fun fetchBaggageTracking() = withContext(Dispatchers.IO) {
        // Only the token repository is passed.
        calculatePackagePointVtt(tokenRepository)
    }

    override suspend fun removeBaggage(params: PromotionPointParam) = withContext(Dispatchers.IO) {
        // A new call object is built for every request and invoked at once, so nothing carries
        // over between calls. A null result passes the nullable cast.
        PromotionCheckCall(this@TopUpRepositoryImpl, tokenRepository, params).invoke() as Promotion?
    }

    override suspend fun fetchBaggageHistory() = withContext(Dispatchers.IO) {
        // This also builds a fresh call object per request. Its result is returned without a cast,
        // so its type comes from invoke.
        BuyPointRateSafeApiCall(this@TopUpRepositoryImpl, tokenRepository).invoke()
    }

}
