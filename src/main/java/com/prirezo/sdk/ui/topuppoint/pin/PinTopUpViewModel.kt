/*
 * Holds the LiveData the PIN top-up screen observes: a one-shot buy-point result and a one-shot
 * integer error code. Each stream has a single backing MutableLiveData that is exposed under two
 * public names, so a value posted through either name reaches observers of both.
 */
package com.prirezo.sdk.ui.topuppoint.pin

import androidx.lifecycle.MutableLiveData
import app.util.SingleEvent

import com.prirezo.sdk.model.topup.BuyPointPaymentItem
import com.prirezo.sdk.model.topup.BuyPointPaymentItemMapper

import app.topup.BuyPointPaymentUseCase

import kotlinx.coroutines.CoroutineDispatcher
import app.usecase4.CodeConverter

import app.base.ProfileResult

import app.ui.base4.BaseViewModel

/**
 * ViewModel for the PIN top up screen
 */
class PinTopUpViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val buyPointPaymentItemMapper: BuyPointPaymentItemMapper,
    val paymentRepository: BuyPointPaymentUseCase,
    val pinTopUpInteractor: CodeConverter,
) : BaseViewModel() {
    /**
     * Each value is wrapped in SingleEvent and carries a ProfileResult of BuyPointPaymentItem.
     */
    private val _buyPointResult = MutableLiveData<SingleEvent<ProfileResult<BuyPointPaymentItem>>>()
    val buyPointResult: MutableLiveData<SingleEvent<ProfileResult<BuyPointPaymentItem>>> = _buyPointResult
    /**
     * Carries an integer error code as a SingleEvent, separately from the result stream.
     */
    private val _errorCode = MutableLiveData<SingleEvent<Int>>()
    val errorCode: MutableLiveData<SingleEvent<Int>> = _errorCode

    // The names the buy-point coroutine posts under.
    val mutableErrorCode: MutableLiveData<SingleEvent<Int>> get() = _errorCode
    val mutableBuyPointResult: MutableLiveData<SingleEvent<ProfileResult<BuyPointPaymentItem>>> get() = _buyPointResult


}
