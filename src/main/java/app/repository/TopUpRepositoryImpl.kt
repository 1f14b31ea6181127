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
import app.coroutines.CoroutineUtils
import ka.AddressDataSource
import repository.TopUpRepository
import topupparams.BuyPointParam
import topupparams.BuyPointRateParam
import loyalty.param.CalculateQualifyPointParam
import topupparams.CheckPaymentParam
import loyalty.param.ExchangePointOcbParam
import loyalty.param.ExchangePointParam
import topupparams.TransactionStatusParam
import loyalty.param.VerifyPackagePointParam

/**
 * Each method wraps one action in CoroutineUtils.runOn on kotlinx.coroutines.p0_2.b. The action
 * receives this repository and, for every method except fetchBaggageWeight, the token repository.
 * termConditionMapper is a bare constructor parameter, so it is not kept as a property.
 */
class TopUpRepositoryImpl(
    val api: TopUpApi,
    private val tokenRepository: AddressDataSource,
    val buyPointRateMapper: BuyPointRateResponseMapper,
    val promotionMapper: PromotionResponseMapper,
    val buyPointPaymentMapper: BuyPointPaymentResponseMapper,
    val buyPointRequestMapper: BuyPointRequestMapper,
    private val activityDetailMapper: ActivityDetailResponseMapper,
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
    private val urboxResponseMapper: UrboxResponseMapper,
    val checkMemberInfoResponseMapper: CheckMemberInfoResponseMapper,
    termConditionMapper: TermConditionResponseMapper
) : TopUpRepository {
    // Passes tokenRepository, so an unauthorized failure can be followed by a token refresh,
    // unlike fetchBaggageWeight, which gets null.
    override suspend fun checkPayment(param: CheckPaymentParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        CheckPaymentAction(this, tokenRepository, param)
    )

    // The caller suspends until BuyPointAction finishes on kotlinx.coroutines.p0_2.b, and the
    // result is whatever runOn returns for that action.
    override suspend fun buyPoint(param: BuyPointParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        BuyPointAction(this, tokenRepository, param)
    )

    override suspend fun fetchBaggageTags() = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchBaggageTagsAction(this, tokenRepository)
    )

    // Despite the baggage name, callers must build a VerifyPackagePointParam, and that is the
    // value passed to AddBaggageAction.
    override suspend fun addBaggage(addBaggageParam: VerifyPackagePointParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        AddBaggageAction(this, tokenRepository, addBaggageParam)
    )

    override suspend fun exchangePoint(param: ExchangePointParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        ExchangePointAction(this, tokenRepository, param)
    )

    // Runs without a token repository, so an unauthorized error is not retried
    override suspend fun fetchBaggageWeight(segmentCode: ActivityParam) = CoroutineUtils.runOn(kotlinx.coroutines.p0_2.b, FetchBaggageWeightAction(this, null, segmentCode))

    override suspend fun calculateQualifyPoint(param: CalculateQualifyPointParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        CalculateQualifyPointAction(this, tokenRepository, param)
    )

    // This is kept separate from exchangePoint because it takes its own param type,
    // ExchangePointOcbParam, and its own action.
    override suspend fun exchangePointOcb(param: ExchangePointOcbParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        ExchangePointOcbAction(this, tokenRepository, param)
    )

    // The fetch methods without parameters still receive tokenRepository, so they keep the same
    // unauthorized handling as the methods that take params.
    override suspend fun fetchMemberStatus() = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchMemberStatusAction(this, tokenRepository)
    )

    override suspend fun fetchBaggageLimits() = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchBaggageLimitsAction(this, tokenRepository)
    )

    override suspend fun fetchBaggageRules() = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchBaggageRulesAction(this, tokenRepository)
    )

    override suspend fun fetchBaggageCategories() = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchBaggageCategoriesAction(this, tokenRepository)
    )

    // Status checks pass TransactionStatusParam unchanged into the action.
    override suspend fun checkTransactionStatusOcb(param: TransactionStatusParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        CheckTransactionStatusOcbAction(this, tokenRepository, param)
    )

    override suspend fun fetchPromotions() = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchPromotionsAction(this, tokenRepository)
    )

    override suspend fun fetchBuyPointRate(param: BuyPointRateParam) = CoroutineUtils.runOn(
        kotlinx.coroutines.p0_2.b,
        FetchBuyPointRateAction(this, tokenRepository, param)
    )

}
