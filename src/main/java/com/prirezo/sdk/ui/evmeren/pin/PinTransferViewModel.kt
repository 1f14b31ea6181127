/*
 * Exposes a PIN transfer result and a retry count as read-only LiveData, each backed by a public
 * mutable field. It also keeps the injected dispatcher, use case and converter for callers.
 * Nothing in the class posts values or starts work.
 */
package com.prirezo.sdk.ui.evmeren.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.usecase4.CodeConverter
import kotlinx.coroutines.CoroutineDispatcher
import app.base.ProfileResult
import transfer3.TransferPointDetail
import app.transferpoint.TransferPointRequestUseCase
import app.util.SingleEvent
import app.ui.base4.BaseViewModel

class PinTransferViewModel(
        private val defaultDispatcher: CoroutineDispatcher,
        val pinRepository: TransferPointRequestUseCase,
        val pinValidator: CodeConverter
) : BaseViewModel()
{
    val mutablePinResult = MutableLiveData<SingleEvent<ProfileResult<TransferPointDetail>>?>()
    /**
     * This is the same object as mutablePinResult, typed as LiveData. Observers see whatever is
     * posted through the mutable field.
     */
    val pinResult: LiveData<SingleEvent<ProfileResult<TransferPointDetail>>?> = mutablePinResult

    val mutableRetryCount = MutableLiveData<SingleEvent<Int>?>()
    internal val retryCount: LiveData<SingleEvent<Int>?> = mutableRetryCount

    val dispatcher: CoroutineDispatcher get() = defaultDispatcher
}
