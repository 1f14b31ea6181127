/*
 * Holds state for an OCB points-exchange step: a dispatcher, an exchange use case and a code
 * converter come in through the constructor. Two LiveData streams carry one-shot events, a PIN
 * check result and an integer.
 */
package com.prirezo.sdk.ui.exchangepoint.ocb

import androidx.lifecycle.MutableLiveData

import app.ui.base4.BaseViewModel
import app.usecase4.CodeConverter
import app.util.SingleEvent
import app.base.ProfileResult
import app.topup.ExchangePointOcbUseCase

import kotlinx.coroutines.CoroutineDispatcher

class VelroRoOcbViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val exchangeRepository: ExchangePointOcbUseCase,
    val pinRepository: CodeConverter,
) : BaseViewModel() {

    private val _pinResultSource = MutableLiveData<SingleEvent<ProfileResult<Boolean>>>()
    /**
     * Exposed with the mutable type and backed by the same object, so outside code can post to it
     * as well.
     */
    val pinResult: MutableLiveData<SingleEvent<ProfileResult<Boolean>>> = _pinResultSource

    private val _integerResultSource = MutableLiveData<SingleEvent<Int>>()
    val integerResult: MutableLiveData<SingleEvent<Int>> = _integerResultSource

}
