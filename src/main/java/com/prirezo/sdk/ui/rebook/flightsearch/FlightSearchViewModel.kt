/*
 * Holds the state of the flight search step of a rebooking in LiveData fields, each paired with a
 * getter that returns the same object. verifySearch stores the segment groups to search and posts
 * a single-use date order code, and searchFlight starts the rebooking search in a coroutine.
 */
package com.prirezo.sdk.ui.rebook.flightsearch

import androidx.lifecycle.MutableLiveData

import app.util.SingleEvent

import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.SearchItemMapper
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper
import com.prirezo.sdk.model.pnr.PassengerItemMapper
import com.prirezo.sdk.model.pnr.PnrItemMapper

import searchflight.SearchFlightRoot

import app.pref.BookingPrefs
import app.pref.BookingSessionPrefs

import app.validation.CredentialValidator
import app.validation.RequestValidator

import app.usecase4.SearchUseCase

import app.base.ProfileResult

import app.ui.base4.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rebook.flightsearch.searchFlightRebook

/**
 * Takes its use case, mappers, validators, preferences and dispatcher from the caller, so the
 * owner must build it with a factory.
 */
class FlightSearchViewModel(
    val ioDispatcher: CoroutineDispatcher,
    credentialValidator: CredentialValidator,
    private val requestValidator: RequestValidator,
    val bookingRepository: SearchUseCase,
    val flightSegmentGroupMapper: FlightSegmentGroupItemMapper,
    val passengerMapper: PassengerItemMapper,
    val searchItemMapper: SearchItemMapper,
    val pnrItemMapper: PnrItemMapper,
    val searchUseCase: BookingSessionPrefs,
    val sessionStore: BookingPrefs
) : BaseViewModel() {

    /**
     * Set by verifySearch with the list it was given and read through flightSegmentGroups.
     */
    val flightSegmentGroupsState = MutableLiveData<List<FlightSegmentGroupItem>>()
    val flightSegmentGroups: MutableLiveData<List<FlightSegmentGroupItem>> get() = flightSegmentGroupsState
    val returnSegmentGroupsState = MutableLiveData<List<FlightSegmentGroupItem>>()
    val returnSegmentGroups: MutableLiveData<List<FlightSegmentGroupItem>> get() = returnSegmentGroupsState
    val errorMessageState = MutableLiveData<SingleEvent<String>>()
    val errorMessage: MutableLiveData<SingleEvent<String>> get() = errorMessageState
    /**
     * Posted by verifySearch; wrapping the code in a SingleEvent lets each observer handle it
     * once, not again after a configuration change.
     */
    val dateOrderState = MutableLiveData<SingleEvent<Int>>()
    val passengerCountState = MutableLiveData<SingleEvent<Int>>()
    val passengerCount: MutableLiveData<SingleEvent<Int>> get() = passengerCountState
    val resultState = MutableLiveData<ProfileResult<SearchFlightRoot>>()
    val result: MutableLiveData<ProfileResult<SearchFlightRoot>> get() = resultState
    var selectedSearchItem: SearchItem? = null
    var selectedIndex: Int? = null
    /** The row whose date the date sheet is changing. */
    var segmentIndex: Int? = null

    /**
     * Keeps the groups to search and checks their order: 1 when a group departs after the next
     * one, 2 when a group departs before the one before it, else 0.
     */
    fun verifySearch(items: List<FlightSegmentGroupItem>) {
        flightSegmentGroupsState.value = items
        // Takes each group's first segment departure as a string, so the order test below compares
        // text, not parsed times.
        val departures = items.map { it.flightSegmentItems?.firstOrNull()?.departureDateTime.orEmpty() }
        val reason = when {
            // The codes follow the code, not the comment above. Departures "10:00" then "09:00"
            // break the order, giving 1 if the first group's rebookingType is 0 and 2 otherwise;
            // no break gives 0.
            departures.zipWithNext().any { (first, next) -> first > next } ->
                if (items.firstOrNull()?.rebookingType == 0) 1 else 2
            else -> 0
        }
        // Always posts a fresh event, even when the code is 0, so observers hear about every
        // check.
        dateOrderState.value = SingleEvent(reason)
    }

    fun searchFlight(searchItem: SearchItem) {
        // viewModelScope cancels the search when the view model is cleared.
        viewModelScope.launch { searchFlightRebook(searchItem) }
    }
}
