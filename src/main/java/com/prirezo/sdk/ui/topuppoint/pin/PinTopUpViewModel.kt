package com.prirezo.sdk.ui.topuppoint.pin

import androidx.lifecycle.m0_2

import app.util.SingleEvent

import com.prirezo.sdk.model.topup.BuyPointPaymentItem
import com.prirezo.sdk.model.topup.BuyPointPaymentItemMapper

import app.topup.BuyPointPaymentUseCase

import kotlinx.coroutines.a0_2

import app.usecase4.CodeConverter

import app.base.ProfileResult

import app.ui.base4.BaseViewModel

/**
 * ViewModel for the PIN top up screen
 */
class PinTopUpViewModel(
    val defaultDispatcher: a0_2,
    private val buyPointPaymentItemMapper: BuyPointPaymentItemMapper,
    private val paymentRepository: BuyPointPaymentUseCase,
    private val pinTopUpInteractor: CodeConverter,
) : BaseViewModel() {
    /**
     * Private backing field; buyPointResult below exposes this same instance, so posting here
     * reaches its observers.
     */
    private val _buyPointResult = m0_2<SingleEvent<ProfileResult<BuyPointPaymentItem>>>()
    val buyPointResult: m0_2<SingleEvent<ProfileResult<BuyPointPaymentItem>>> = _buyPointResult
    /**
     * Error codes are delivered apart from buyPointResult, as Int values wrapped in SingleEvent.
     */
    private val _errorCode = m0_2<SingleEvent<Int>>()
    val errorCode: m0_2<SingleEvent<Int>> = _errorCode


}
