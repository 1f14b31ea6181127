/*
 * Holds state shared by the top-up screens: each LiveData exposes a backing MutableLiveData of
 * SingleEvent wrappers for promotions, validation codes, rate requests, payment checks, ancillary
 * text and page title. Plain vars carry the club flag and point type set by the activity, plus
 * point limits, the chosen promotion and the rate. validateTopUp builds a ValidatePaymentParam in
 * viewModelScope, passes it to the validator and posts the returned code; failures clear loading
 * and go to the base error handling. A purchase goes through the companion launchTopUp, which runs
 * the buyPoint extension in the same scope.
 */
package com.prirezo.sdk.ui.topuppoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProfileResult
import app.checkin.PassengerInputValidator
import logging.Logger
import app.pref.ProfilePref
import app.toppoint.buyPoint
import app.topup.BuyPointPaymentUseCase
import app.topup.CheckPaymentResultUseCase
import app.topup.CheckPromotionUseCase
import app.ui.base4.BaseViewModel
import app.ui.toAppException
import app.usecase3.FindPromotionNoteUseCase
import app.usecase4.CodeConverter
import app.util.SingleEvent
import com.prirezo.sdk.model.topup.BuyPointPaymentItemMapper
import com.prirezo.sdk.model.topup.BuyPointRateItem
import com.prirezo.sdk.model.topup.CheckPaymentItem
import com.prirezo.sdk.model.topup.CheckPaymentItemMapper
import com.prirezo.sdk.model.topup.PromotionItem
import com.prirezo.sdk.model.topup.PromotionItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import loyalty.param.PointRequestParam
import loyalty.param.ValidatePaymentParam

class TopUpPointSharedViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val promotionMapper: PromotionItemMapper,
    val pointRepository: CheckPromotionUseCase,
    private val passengerInputValidator: PassengerInputValidator,
    buyPointPaymentUseCase: BuyPointPaymentUseCase,
    buyPointPaymentMapper: BuyPointPaymentItemMapper,
    codeConverter: CodeConverter,
    val rateRepository: CheckPaymentResultUseCase,
    val checkPaymentMapper: CheckPaymentItemMapper,
    val paymentRepository: ProfilePref,
    val analyticsTracker: FindPromotionNoteUseCase
) : BaseViewModel() {

    val promotions: LiveData<SingleEvent<ProfileResult<PromotionItem>>>
        get() = promotionsData
    val promotionsData = MutableLiveData<SingleEvent<ProfileResult<PromotionItem>>>()
    //validate point topup
    val validateResult: LiveData<SingleEvent<Int>>
        get() = validateResultData
    /**
     * Private, so validateTopUp is the only writer of validation codes.
     */
    private val validateResultData = MutableLiveData<SingleEvent<Int>>()

    val rateEvent: LiveData<SingleEvent<PointRequestParam>>
        get() = rateEventData     // LiveData for UI observers

    val rateEventData =
        MutableLiveData<SingleEvent<PointRequestParam>>()  // MutableLiveData to send updates

    // MutableLiveData to hold the payment verification result data
    val checkPayment: LiveData<SingleEvent<ProfileResult<CheckPaymentItem>>>
        get() = checkPaymentData    // LiveData to provide payment verification result to UI observers

    val checkPaymentData =
        MutableLiveData<SingleEvent<ProfileResult<CheckPaymentItem>>>()    // MutableLiveData to hold the payment verification result data

    val ancillary: LiveData<SingleEvent<String>>
        get() = ancillaryData

    val ancillaryData = MutableLiveData<SingleEvent<String>>()

    val pageTitle: LiveData<SingleEvent<String>>
        get() = pageTitleData

    val pageTitleData = MutableLiveData<SingleEvent<String>>()

    /**
     * The default false matches the fallback the activity uses when the extra is missing.
     */
    var isClubType: Boolean = false
    /**
     * Null when the launching intent had no point type extra.
     */
    var ancillaryPoint: String? = null
    /**
     * Nothing in this class assigns the limits, so both stay 0 until another component sets them.
     */
    var minPoints: Int = 0
    var maxPoints: Int = 0
    var selectedPromotion: PromotionItem? = null
    /**
     * Starts as a default-built item rather than null, so readers need no null check.
     */
    var buyPointRate: BuyPointRateItem = BuyPointRateItem()

    companion object {
        // Takes the view model as a parameter, so the purchase runs in that model's viewModelScope
        // and ends when the model is cleared.
        fun launchTopUp(
            model: TopUpPointSharedViewModel,
            thirdAmount: Int? = null,
            secondAmount: Int? = null,
            firstAmount: Int? = null,
            paymentType: Int,
            promotionCode: String?,
            promoApplied: Boolean,
            reference: String?,
            amount: String?,
            bankCode: String?,
            channelCode: String?,
        ) {
            // buyPoint takes the amounts as first, second, third, the reverse of this
            // signature, so named arguments at call sites keep them apart.
            model.viewModelScope.launch {
                // Null strings become empty through orEmpty (a null reference is sent as ""),
                // while the amounts stay nullable; the launched coroutine's scope goes in as the
                // first argument.
                model.buyPoint(this, reference.orEmpty(), amount.orEmpty(), bankCode.orEmpty(), channelCode.orEmpty(),
                    paymentType, firstAmount, secondAmount, thirdAmount, promotionCode.orEmpty(), promoApplied)
            }
        }
    }

    //validate point topup
    fun validateTopUp(
        promotionCode: String?,
        topUpPointType: String?,
        vatEnabled: Boolean,
        companyAddress: String?,
        companyName: String?,
        invoiceEmail: String?,
        confirmChecked: String?,
        firstAmount: Int?,
        secondAmount: Int?
    ) {
        // viewModelScope runs on the main dispatcher, so assigning value directly below is allowed
        // without postValue.
        viewModelScope.launch {
            try {
                // A null promotion code becomes ""; firstAmount is sent as amount and secondAmount
                // as point, and the other fields pass through unchanged.
                val request = ValidatePaymentParam(
                    promotionCode = promotionCode ?: "",
                    topUpPointType = topUpPointType,
                    vatEnabled = vatEnabled,
                    companyAddress = companyAddress,
                    companyName = companyName,
                    invoiceEmail = invoiceEmail,
                    confirmChecked = confirmChecked,
                    amount = firstAmount,
                    point = secondAmount
                )
                val validateCode = passengerInputValidator.determineBonusCode(request)
                // A fresh SingleEvent is set on every call, so observers are notified even when
                // the same code comes back twice.
                validateResultData.value = SingleEvent(validateCode)
            } catch (throwable: Throwable) {
                // Loading is cleared only on failure; the success path leaves the loading state
                // unchanged.
                setLoading(false)
                Logger.error(throwable)
                setError(throwable.toAppException())
            }
        }
    }

}
