/*
 * Holds a LiveData that publishPnrItem fills with the given PnrItem wrapped in a SingleEvent.
 */
package com.prirezo.sdk.ui.booking.paymentnow.detailprice

import androidx.lifecycle.MutableLiveData
import app.pref.SessionPref
import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import com.prirezo.sdk.model.pnr.PnrItem

class PaymentDetailPriceViewModel(
    private val sessionPref: SessionPref
) : BaseViewModel(){
    val pnrItemEvent = MutableLiveData<SingleEvent<PnrItem>>()

    fun publishPnrItem(pnrPreItem: PnrItem) {
        // Assigning value rather than posting means LiveData requires this call on the main
        // thread.
        pnrItemEvent.value = SingleEvent(pnrPreItem)
    }
}
