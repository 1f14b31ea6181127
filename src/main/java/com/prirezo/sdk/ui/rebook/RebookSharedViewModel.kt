/*
 * Holds the state shared by the rebook screens: the booking being changed, its flight segments
 * with their checked flags, the flights picked for a new search, and one-shot navigation actions
 * that RebookActivity passes to its nav controller.
 */
package com.prirezo.sdk.ui.rebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import app.ui.base4.BaseViewModel
import app.util.SingleEvent

class RebookSharedViewModel(val pnrItemMapper: PnrItemMapper) : BaseViewModel() {

    val mutablePnrItem = MutableLiveData<PnrItem>()
    val pnrItemData: LiveData<PnrItem> = mutablePnrItem
    lateinit var pnrItem: PnrItem

    val mutableSegments = MutableLiveData<List<FlightSegmentGroupItem>>()
    val segments: LiveData<List<FlightSegmentGroupItem>> = mutableSegments

    /**
     * A null list gives false, while an empty list gives true because all holds vacuously.
     */
    fun areAllSegmentsChecked(): Boolean = mutableSegments.value?.all { it.checked } ?: false

    /** The flights chosen on the flight list for the new search. */
    val selectedRebookFlightSegmentGroup = MutableLiveData<List<FlightSegmentGroupItem>>()

    /** Actions of the rebook graph; RebookActivity's nav controller follows them. */
    val navigation = MutableLiveData<SingleEvent<Int>>()

    fun navigate(actionId: Int) {
        navigation.value = SingleEvent(actionId)
    }

}
