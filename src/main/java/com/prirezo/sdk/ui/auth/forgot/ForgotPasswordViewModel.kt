/*
 * Holds the forgot-password screen's dependencies and its two outgoing streams: error text as
 * strings and reset states as integers, each wrapped in SingleEvent.
 */
package com.prirezo.sdk.ui.auth.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import app.validation.ForgotPasswordUseCase
import app.validation.RequestValidator
import kotlinx.coroutines.CoroutineDispatcher

class ForgotPasswordViewModel constructor(
    internal val authRepository: ForgotPasswordUseCase,
    internal val accountService: RequestValidator,
    internal val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Writes stay internal (for forgotPasswordCoroutine); the fragment sees only read-only LiveData of SingleEvent
     * values, unwrapped by EventObserver.
     */
    internal val mutableErrorMessage = MutableLiveData<SingleEvent<String>>()
    val errorMessage: LiveData<SingleEvent<String>>
        get() = mutableErrorMessage

    /**
     * Uses the same internal-write, public-read split as the error stream. The fragment passes
     * each emission to its focus action.
     */
    internal val mutableResetState = MutableLiveData<SingleEvent<Int>>()
    val resetState: LiveData<SingleEvent<Int>>
        get() = mutableResetState
}
