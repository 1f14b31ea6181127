/*
 * Keeps booking state for ManageBookingActivity's screens: the PNR items and saved flag from the
 * intent, the ancillary back flag, and paymentStatus, which decides whether back is allowed.
 */
package com.prirezo.sdk.ui.managebooking

import androidx.lifecycle.MutableLiveData
import com.prirezo.sdk.model.pnr.PnrItem
import app.ui.base4.BaseViewModel

class ManageBookingViewModel : BaseViewModel() {
    private var isPnrItemSaved: Boolean = false
    var pnrItem: PnrItem? = null
    private var checkInPnrItem: PnrItem? = null
    var isAncillaryBack: Boolean = false

    val paymentStatus = MutableLiveData<Int>()
    fun setCheckInPnrItem(pnrItem: PnrItem?) {
        this.checkInPnrItem = pnrItem
    }
    /**
     * JvmName avoids a JVM signature clash with the setter generated for the public var pnrItem.
     */
    @JvmName("updatePnrItem")
    fun setPnrItem(pnrItem: PnrItem?) {
        this.pnrItem = pnrItem
    }
    fun setPnrItemSaved(isPnrItemSaved: Boolean) {
        this.isPnrItemSaved = isPnrItemSaved
    }
}
