/*
 * Holds the payment-pending flag and app feature that the fragment copies from its arguments, each
 * exposed read-only as LiveData.
 */
package com.prirezo.sdk.ui.booking.paymentnow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel

class PaymentResultErrorViewModel : BaseViewModel() {

    val paymentStatusPending = MutableLiveData<Boolean>()
    val paymentStatusPendingLive: LiveData<Boolean> = paymentStatusPending
    val appFeature = MutableLiveData<String>()
    val appFeatureLive: LiveData<String> = appFeature
}
