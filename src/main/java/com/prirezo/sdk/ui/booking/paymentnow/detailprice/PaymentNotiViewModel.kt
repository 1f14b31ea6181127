/*
 * Exposes showViewEvent, a MutableLiveData of Any that other code sets and observes.
 */
package com.prirezo.sdk.ui.booking.paymentnow.detailprice

import androidx.lifecycle.MutableLiveData
import app.pref.SessionPref
import app.ui.base4.BaseViewModel

class PaymentNotiViewModel(
    private val sessionPref: SessionPref
) : BaseViewModel(){
    val showViewEvent = MutableLiveData<Any>()

}
