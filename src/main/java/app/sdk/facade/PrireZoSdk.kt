/*
 * Holds state and event channels shared between the host app and SDK screens: a StateFlow of
 * airports seeded from the stored airport config, plus LiveData streams for refresh, profile,
 * check-in, booking, recent search, manage-booking and navigate-home events. Each post method logs
 * its argument and hands it over with postValue, so it can be called from any thread and observers
 * receive it on the main thread. Language, session and login reads go straight to the injected
 * preference stores, and loadCommonDataBbc runs four repository fetches one after another.
 */
package app.sdk.facade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import logging.Logger
import app.pref.AirportPref
import app.pref.AppPref
import app.pref.BookingPrefs
import app.pref.ProfilePref
import app.pref.SessionPref
import ka.CheckoutDataSource
import ka.UserDataSource
import app.util.LocaleHelper
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.model.recentsearch.RecentSearchItemMapper
import events.sdk.BookingSdkEvent
import events.sdk.CheckInSdkEvent
import events.sdk.ManageBookingEvent
import events.sdk.NavigateHomeEvent
import events.sdk.UpdateProfileEvent
import java.util.Locale
import app.airport.Airport
import com.prirezo.app.api.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PrireZoSdk(
    private val appPref: AppPref,
    private val appProfilePrefs: SessionPref,
    appBookingPrefs: BookingPrefs,
    val searchRepository: ProfilePref,
    recentSearchItemMapper: RecentSearchItemMapper,
    private val authRepository: UserDataSource,
    private val bookingRepository: CheckoutDataSource,
    private val configRepository: AirportPref,
    private val appContext: Context
) {

    /** The airports the app holds; starts from those stored by the last airport fetch. */
    private val _airportDataSharedFlow = MutableStateFlow<NetworkResult<List<Airport>, Any>>(
        NetworkResult.Success(configRepository.airport.lstAirportDetails, null, null)
    )
    /**
     * Exposed as a StateFlow, so a new collector gets the current airport result at once; nothing
     * in this class assigns the mutable flow a new value.
     */
    val airportDataSharedFlow: StateFlow<NetworkResult<List<Airport>, Any>> = _airportDataSharedFlow

    private val _refreshEvents = MutableLiveData<Unit>()
    /**
     * Typed as MutableLiveData, so holders of this reference can set it too; postRefreshEvent only
     * ever posts Unit here.
     */
    val refreshEvents: MutableLiveData<Unit> = _refreshEvents

    /** The signed-in account's session store. */
    val session: SessionPref get() = appProfilePrefs

    private val _commonDataEvents = MutableLiveData<UpdateProfileEvent>()
    val commonDataEvents: MutableLiveData<UpdateProfileEvent> = _commonDataEvents

    private val _checkInEvents = MutableLiveData<CheckInSdkEvent>()
    val checkInEvents: MutableLiveData<CheckInSdkEvent> = _checkInEvents

    private val _pnrEvents = MutableLiveData<BookingSdkEvent>()
    val pnrEvents: MutableLiveData<BookingSdkEvent> = _pnrEvents

    /** Recent search */
    private val _recentSearchEvents = MutableLiveData<RecentSearchItem>()
    val recentSearchEvents: MutableLiveData<RecentSearchItem> = _recentSearchEvents

    private val _flightInfoEvents = MutableLiveData<ManageBookingEvent>()
    val flightInfoEvents: MutableLiveData<ManageBookingEvent> = _flightInfoEvents

    private val _checkInBackEvents = MutableLiveData<NavigateHomeEvent>()
    val checkInBackEvents: MutableLiveData<NavigateHomeEvent> = _checkInBackEvents

    fun changeLanguage(languageCode: String) {
        Logger.i("change-language: $languageCode")
        appPref.setLanguageCode(languageCode)
        // Builds a locale holding just the language part, so "fr" gives a French locale with no
        // country.
        val locale = Locale(languageCode)
        LocaleHelper.saveLocale(appContext, locale)
    }

    fun getSessionToken(): String {
        return appPref.getLanguageCode2()
    }
    fun getSessionId(): String {
        return appPref.getDeviceId2()
    }

    fun getPnrNumberOrEmpty(): String {
        // A null membership number comes back as an empty string, so callers never see null.
        return appProfilePrefs.session.membershipNumber ?: ""
    }

    fun isLoggedIn(): Boolean {
        // Logged in means the stored access token is neither null nor empty; a token made only of
        // spaces still counts as logged in.
        return !appProfilePrefs.session.accessToken.isNullOrEmpty()
    }

    /**
     * Loads the user data and the commercial and retro claim booking data, one after another.
     */
    suspend fun loadCommonDataBbc() {
        // Each fetch is suspended on before the next starts, so settings load before the profile
        // and both before the two checkout fetches; an exception from any call skips the remaining
        // ones and reaches the caller.
        authRepository.fetchUserSettings()
        authRepository.fetchUserProfile()
        bookingRepository.fetchCheckoutCode("commercial")
        bookingRepository.fetchCheckoutCode("retro_claim")
    }

    fun postPnrEvent(event: BookingSdkEvent) {
        Logger.i("post-event: $event")
        // postValue works off the main thread; if several events are posted before the main thread
        // runs, observers get only the last one.
        _pnrEvents.postValue(event)
    }

    fun postRecentSearchItem(item: RecentSearchItem) {
        Logger.i("post-event: $item")
        _recentSearchEvents.postValue(item)
    }

    fun postCheckInBackEvent(checkInBackEvent: NavigateHomeEvent) {
        Logger.i("post-event: $checkInBackEvent")
        _checkInBackEvents.postValue(checkInBackEvent)
    }

    fun postCheckInEvent(checkInEvent: CheckInSdkEvent) {
        Logger.i("post-event: $checkInEvent")
        _checkInEvents.postValue(checkInEvent)
    }

    fun postRefreshEvent(languageCode: String) {
        Logger.i("post-event: $languageCode")
        // The language code is only logged; observers receive Unit and must read any new language
        // from elsewhere.
        _refreshEvents.postValue(Unit)
    }

    fun postFlightInfoEvent(flightInfoEvent: ManageBookingEvent) {
        Logger.i("post-event: $flightInfoEvent")
        _flightInfoEvents.postValue(flightInfoEvent)
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so it has to be in scope and be called on
         * an instance; it posts a ManageBookingEvent built with its default arguments.
         */
        fun PrireZoSdk.postDefaultFlightInfoEvent() {
            postFlightInfoEvent(ManageBookingEvent())
        }
    }

}
