/*
 * Tracks whether any flight segment group is ticked, recomputed from the whole list on each call.
 */
package com.prirezo.sdk.ui.rebook.flightlist

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class FlightListViewModel : BaseViewModel() {
    private val mutableCheckedState = MutableLiveData<Boolean>()
    val checkedState = mutableCheckedState

    fun updateCheckedState(flightSegmentGroupItems: List<FlightSegmentGroupItem>) {
        // An empty list gives false.
        mutableCheckedState.value = flightSegmentGroupItems.find { it.checked } != null
    }
}
