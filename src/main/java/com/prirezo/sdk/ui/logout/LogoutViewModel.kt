/*
 * Holds a logout outcome as a boolean wrapped in SingleEvent, posted to the mutable _result and
 * observed through the read-only result.
 */
package com.prirezo.sdk.ui.logout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.pref.SessionPref
import app.util.SingleEvent
import app.ui.base4.BaseViewModel

/**
 * defaultDispatcher is only a constructor parameter and is not kept as a property.
 */
class LogoutViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    val logoutRepository: SessionPref
): BaseViewModel() {
    val _result = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Read-only view of _result; app.logout's logout() posts the values.
     */
    val result: LiveData<SingleEvent<Boolean>> = _result
}
