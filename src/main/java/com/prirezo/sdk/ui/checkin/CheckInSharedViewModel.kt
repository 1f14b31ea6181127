/*
 * Keeps the check-in state in LiveData: the PnR items, their segment groups, the chosen group and
 * passenger, boarding passes, common data and the payment step. Loading of common data starts at
 * construction. The update methods merge new items into what is already stored.
 */
package com.prirezo.sdk.ui.checkin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProfileResult
import app.bbc.model.CommonDataBbc
import app.checkin.GetCommonDataUseCase
import app.checkin.passenger.CheckInFlightSegmentInfo
import app.checkin.ui.CheckInCommonDataCoroutine
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.model.checkin.CommonDataItemMapper
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import javax.inject.Inject
import kotlinx.coroutines.launch

class CheckInSharedViewModel @Inject constructor(
    val checkInRepository: GetCommonDataUseCase,
    val commonDataMapper: CommonDataItemMapper
) : BaseViewModel() {
    /**
     * This is a plain flag, not observable; the activity sets it when back leaves the ancillary
     * service screen.
     */
    var ancillaryServiceShown = false

    val pnrData = MutableLiveData<PnrItem?>()
    val checkInPnrData = MutableLiveData<PnrItem?>()
    val flightSegmentGroupsData = MutableLiveData<List<FlightSegmentGroupItem>>()
    val selectedSegmentGroup = MutableLiveData<FlightSegmentGroupItem?>()
    val selectedPassenger = MutableLiveData<PassengerItem?>()
    val boardingPassesData = MutableLiveData<List<BoardingPassInfoItemV2>>()
    val commonDataResult = MutableLiveData<ProfileResult<CommonDataItem>?>()
    val messagesData = MutableLiveData<List<CheckInFlightSegmentInfo>>()
    val paymentStepState = MutableLiveData<Int>()

    init {
        fetchCommonData()
    }

    fun fetchCommonData() {
        // Each call launches a new load in viewModelScope, which is cancelled when the view model
        // is cleared.
        viewModelScope.launch { CheckInCommonDataCoroutine(this@CheckInSharedViewModel)() }
    }

    fun getCommonDataBbc(): CommonDataBbc? {
        // Returns null unless the result is a Success, so an unset, loading or failed result gives
        // null.
        return (commonDataResult.value as? ProfileResult.Success<CommonDataItem>)?.data?.commonDataBbc
    }

    fun updatePnrItems(checkInItem: PnrItem?, pnrItem: PnrItem?) {
        // A null argument keeps the stored value, so updatePnrItems(null, p) replaces only
        // pnrData. Segment groups are republished only when pnrItem carries them.
        pnrData.setValue(pnrItem ?: pnrData.value)
        checkInPnrData.setValue(
            checkInItem ?: checkInPnrData
            .value
        )
        pnrItem?.flightSegmentGroups?.let { flightSegmentGroupsData.setValue(it) }
    }

    fun selectFlightSegmentGroup(flightSegmentGroupItem: FlightSegmentGroupItem) {
        selectedSegmentGroup.setValue(flightSegmentGroupItem)
        val passengerItems = flightSegmentGroupItem.passengerItems
        val list =
            pnrData.value?.passengers?.map { pax ->
                passengerItems?.firstOrNull { it.paxId == pax.paxId } ?: pax
            }
        pnrData.setValue(pnrData.value?.copy(passengers = list))
        pnrData.value?.flightSegmentGroups?.let(flightSegmentGroupsData::setValue)
    }
}
