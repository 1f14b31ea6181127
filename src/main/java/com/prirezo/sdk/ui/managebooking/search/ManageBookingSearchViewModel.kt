/*
 * Holds the state of the booking search: two paged flight lists, the selected tab, validation
 * errors and search results wrapped in SingleEvent. Searches are delegated to coroutine blocks
 * that are handed this view model itself. fetchPnrPair runs two such blocks concurrently and
 * combines their results, while searchBooking launches one and returns without waiting.
 * planeItemMapper, promotionRepository, searchBookingResult and getValidatedEvent expose existing
 * members under other names.
 */
package com.prirezo.sdk.ui.managebooking.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.checkin.PassengerInputValidator
import app.checkin.RetrievePnrCheckInUseCase
import app.managebooking.search.CheckInPnrCoroutine
import app.managebooking.search.NormalPnrSearchCoroutine
import app.managebooking.search.SearchPnrItemCoroutine
import app.managebooking.search.getUserInfo
import app.pref.BookingSessionPrefs
import app.pref.PnrPref
import app.pref.SessionPref
import app.support.AppUtils
import app.ui.base4.BaseViewModel
import app.usecase.managebooking.DeleteManagerBooksUseCase
import app.usecase.managebooking.ManageBookingSupportUseCase
import app.usecase.managebooking.ManageBookingUseCase
import app.usecase.managebooking.RetrievePnrBookingUseCase
import app.util.SingleEvent
import com.prirezo.app.R
import booking.pnr2.PnrValidationError
import com.prirezo.sdk.model.managebooking.FlightItem
import com.prirezo.sdk.model.managebooking.FlightItemMapper
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ManageBookingSearchViewModel(
    private val retrievePnrBookingUseCase: RetrievePnrBookingUseCase,
    val retrievePnrCheckInUseCase: RetrievePnrCheckInUseCase,
    manageBookingSupportUseCase: ManageBookingSupportUseCase,
    manageBookingUseCase: ManageBookingUseCase,
    val deleteManagerBooksUseCase: DeleteManagerBooksUseCase,
    val pnrUseCase: PassengerInputValidator,
    val pnrItemMapper: PnrItemMapper,
    private val flightItemMapper: FlightItemMapper,
    val config: BookingSessionPrefs,
    sessionPref: SessionPref,
    val userSession: PnrPref,
) : BaseViewModel() {
    /**
     * Read once at construction, so later session changes are not reflected unless something
     * assigns this field.
     */
    var isCodeSearch: Boolean = AppUtils.isActiveSession(sessionPref)
    /**
     * Captured once at construction from the session's stored user info.
     */
    var defaultSurName: String = sessionPref.getUserInfo().surname

    /**
     * Has the same Triple shape that fetchPnrPair returns: the booking, the check-in record or
     * null, and the check-in flag.
     */
    val pnrPairResult = MutableLiveData<SingleEvent<Triple<PnrItem, PnrItem?, Boolean>>>()
    val completionResult = MutableLiveData<SingleEvent<Unit>>()
    /**
     * Caching in viewModelScope happens before the mapping to FlightItem. The paging data is
     * therefore cached for the view model's lifetime, and the mapping is applied downstream on the
     * way to the LiveData.
     */
    val flightItems: LiveData<PagingData<FlightItem>> = manageBookingUseCase.repository.flightsFlow()
        .flowOn(Dispatchers.Main.immediate)
        .cachedIn(viewModelScope)
        .map { it.map(flightItemMapper::mapToPresentation) }
        .asLiveData(viewModelScope.coroutineContext)
    /**
     * Same pipeline as flightItems, but fed by the support repository.
     */
    val lstMyCodeItems: LiveData<PagingData<FlightItem>> = manageBookingSupportUseCase.repository.supportFlow()
        .flowOn(Dispatchers.Main.immediate)
        .cachedIn(viewModelScope)
        .map { it.map(flightItemMapper::mapToPresentation) }
        .asLiveData(viewModelScope.coroutineContext)
    val selectedTab = MutableLiveData<Int>()
    val validationErrors = MutableLiveData<SingleEvent<Set<PnrValidationError>>>()

    /** The booking lookup that normalPnrSearch runs. */
    val planeItemMapper: RetrievePnrBookingUseCase get() = retrievePnrBookingUseCase

    /** The selected tab, under the name the member list's state collector reads. */
    val promotionRepository: MutableLiveData<Int> get() = selectedTab

    /** The searched booking, under the name the my-flight list reads. */
    val searchBookingResult: MutableLiveData<SingleEvent<Triple<PnrItem, PnrItem?, Boolean>>> get() = pnrPairResult

    fun getValidatedEvent(): MutableLiveData<SingleEvent<Set<PnrValidationError>>> = validationErrors

    init {
        // The code-search tab is selected by default, whatever isCodeSearch holds.
        selectedTab.value = R.id.button_tab_search_code
    }

    // Looks up the booking and the check-in record in parallel; only the booking lookup must succeed.
    suspend fun fetchPnrPair(code: String, surname: String, isCheckIn: Boolean): Triple<PnrItem, PnrItem?, Boolean> {
        // Both blocks start at once in viewModelScope rather than the caller's scope. Cancelling
        // the caller therefore does not cancel them. awaitAll suspends until both finish and
        // throws if either async itself fails.
        val result = listOf(
            viewModelScope.async(block = NormalPnrSearchCoroutine(this@ManageBookingSearchViewModel, code, surname, isCheckIn, null)),
            viewModelScope.async(block = CheckInPnrCoroutine(this@ManageBookingSearchViewModel, code, surname, null)),
        ).awaitAll()
        // A failed booking lookup is rethrown to the caller, while a failed check-in lookup
        // becomes null. For example, a found booking with a failing check-in lookup gives
        // Triple(booking, null, isCheckIn).
        return Triple(
            result[0].getOrThrow(),
            result[1].getOrNull(),
            isCheckIn,
        )
    }

    /**
     * Returns immediately. Any result comes from what SearchPnrItemCoroutine does with this view
     * model, and lastName is passed to it alongside surName.
     */
    fun searchBooking(code: String, surName: String, lastName: String?, isCheckIn: Boolean) {
        viewModelScope.launch(
            block = SearchPnrItemCoroutine(
                true,
                this@ManageBookingSearchViewModel,
                code,
                surName,
                isCheckIn,
                lastName,
                null,
            )
        )
    }
}
