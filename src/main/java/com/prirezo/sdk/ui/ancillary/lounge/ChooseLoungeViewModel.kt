/*
 * Holds the lounge selection state for one booking segment. Callers set the segment and the edited
 * passengers. updateLoungeState posts whether any lounge is chosen, how many entries hold one, and
 * the fee total with its currency. buildSelectedSegment then merges the edited passengers back
 * into a copy of the segment.
 */
package com.prirezo.sdk.ui.ancillary.lounge

import androidx.lifecycle.MutableLiveData
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.getPassengerItemsIncludeManageOfInfant
import com.prirezo.sdk.model.pnr.isLoungeSelected
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid
import utils.findLoungeCurrency
import utils.sumLoungeFees
import app.ui.base4.BaseViewModel

class ChooseLoungeViewModel : BaseViewModel() {
    var pnr: String? = null
    var lastName: String? = null

    /**
     * Each private holder and its public alias refer to the same LiveData, so a write through
     * either is seen by both.
     */
    private val selectedSegment = MutableLiveData<FlightSegmentItem>()
    val selectedSegmentData: MutableLiveData<FlightSegmentItem> = selectedSegment

    val passengers = MutableLiveData<List<PassengerItem>>()
    val passengersData: MutableLiveData<List<PassengerItem>> = passengers

    private val selectedLoungeCount = MutableLiveData<Int>(0)
    val selectedLoungeCountData: MutableLiveData<Int> = selectedLoungeCount

    private val priceSummary = MutableLiveData<Pair<Double, String>>()
    val priceSummaryData: MutableLiveData<Pair<Double, String>> = priceSummary

    private val hasLoungeSelection = MutableLiveData<Boolean>()
    val hasLoungeSelectionData: MutableLiveData<Boolean> = hasLoungeSelection

    private val loungeCount = MutableLiveData<Int>()
    val loungeCountData: MutableLiveData<Int> = loungeCount

    // Copy of the selected segment whose passengers are replaced by their updated entries, matched by paxId
    fun buildSelectedSegment(): FlightSegmentItem? = selectedSegmentData.value?.let {
        // Unmatched passengers keep their original entry: segment pax A and B with an edited list
        // holding only B gives original A and edited B, and a null list keeps all originals.
        val mergedPax = it.passengerItems.map { passenger ->
            passengers.value?.find { candidate -> candidate.paxId == passenger.paxId } ?: passenger
        }
        it.copy(passengerItems = mergedPax)
    }

    fun updateLoungeState(passengerItems: List<PassengerItem>?) {
        // postValue lets this run off the main thread; a null list posts false.
        hasLoungeSelection.postValue(
            passengerItems?.any { isLoungeSelected(it) || isLoungeSelectedNotPaid(it) } == true
        )
        // The count is taken over the list expanded by getPassengerItemsIncludeManageOfInfant,
        // while the flag above checks only top-level entries; a null list posts 0.
        selectedLoungeCount.postValue(
            passengerItems
                ?.flatMap { passenger -> getPassengerItemsIncludeManageOfInfant(passenger) }
                ?.count { passenger ->
                    isLoungeSelected(passenger) || isLoungeSelectedNotPaid(passenger)
                }
                ?: 0
        )
        priceSummary.postValue(
            sumLoungeFees(passengerItems) to findLoungeCurrency(passengerItems)
        )
    }
}
