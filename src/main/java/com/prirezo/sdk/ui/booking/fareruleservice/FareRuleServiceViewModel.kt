/*
 * Declares a view model with no public members beyond what the shared base class provides.
 */
package com.prirezo.sdk.ui.booking.fareruleservice

import androidx.lifecycle.MutableLiveData

import app.ui.base4.BaseViewModel

class FareRuleServiceViewModel(): BaseViewModel() {
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
