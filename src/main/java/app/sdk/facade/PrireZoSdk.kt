package app.sdk.facade

import android.content.Context
import androidx.lifecycle.m0_2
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

/**
 * Each public event property is the same object as its private field. In this class, only the post
 * methods below emit into them, and each one logs before it emits.
 */
class PrireZoSdk(
    private val appPref: AppPref,
    private val appProfilePrefs: SessionPref,
    appBookingPrefs: BookingPrefs,
    private val searchRepository: ProfilePref,
    recentSearchItemMapper: RecentSearchItemMapper,
    private val authRepository: UserDataSource,
    private val bookingRepository: CheckoutDataSource,
    private val configRepository: AirportPref,
    private val appContext: Context
) {

    private val _refreshEvents = m0_2<Unit>()
    val refreshEvents: m0_2<Unit> = _refreshEvents

    private val _commonDataEvents = m0_2<UpdateProfileEvent>()
    val commonDataEvents: m0_2<UpdateProfileEvent> = _commonDataEvents

    private val _checkInEvents = m0_2<CheckInSdkEvent>()
    val checkInEvents: m0_2<CheckInSdkEvent> = _checkInEvents

    private val _pnrEvents = m0_2<BookingSdkEvent>()
    val pnrEvents: m0_2<BookingSdkEvent> = _pnrEvents

    /** Recent search */
    private val _recentSearchEvents = m0_2<RecentSearchItem>()
    val recentSearchEvents: m0_2<RecentSearchItem> = _recentSearchEvents

    private val _flightInfoEvents = m0_2<ManageBookingEvent>()
    val flightInfoEvents: m0_2<ManageBookingEvent> = _flightInfoEvents

    private val _checkInBackEvents = m0_2<NavigateHomeEvent>()
    val checkInBackEvents: m0_2<NavigateHomeEvent> = _checkInBackEvents

    /**
     * The code is stored as given. The Locale is built from it as a language only, so a code like
     * "vi" gives a locale with no country.
     */
    fun changeLanguage(languageCode: String) {
        Logger.i("change-language: $languageCode")
        appPref.languageCode = languageCode
        val locale = Locale(languageCode)
        LocaleHelper.saveLocale(appContext, locale)
    }

    fun getSessionToken(): String {
        return appPref.languageCode
    }
    fun getSessionId(): String {
        return appPref.deviceId
    }

    /**
     * Gives an empty string rather than null when the session has no PNR.
     */
    fun getPnrNumberOrEmpty(): String {
        return appProfilePrefs.getSession().pnrNumber ?: ""
    }

    fun isLoggedIn(): Boolean {
        return androidx.activity.l_2.o(appProfilePrefs.getSession().loggedIn)
    }

    /**
     * Loads the user data and the commercial and retro claim booking data, one after another.
     */
    suspend fun loadCommonDataBbc() {
        // The calls run in order. If one throws, the later fetches are skipped and the exception
        // reaches the caller.
        authRepository.fetchUserSettings()
        authRepository.fetchUserProfile()
        bookingRepository.fetchCheckoutCode("commercial")
        bookingRepository.fetchCheckoutCode("retro_claim")
    }

    fun postPnrEvent(event: BookingSdkEvent) {
        Logger.i("post-event: $event")
        _pnrEvents.j(event)
    }

    fun postRecentSearchItem(item: RecentSearchItem) {
        Logger.i("post-event: $item")
        _recentSearchEvents.j(item)
    }

    fun postCheckInBackEvent(checkInBackEvent: NavigateHomeEvent) {
        Logger.i("post-event: $checkInBackEvent")
        _checkInBackEvents.j(checkInBackEvent)
    }

    fun postCheckInEvent(checkInEvent: CheckInSdkEvent) {
        Logger.i("post-event: $checkInEvent")
        _checkInEvents.j(checkInEvent)
    }

    /**
     * Subscribers get only Unit. The language code goes to the log, not into the event.
     */
    fun postRefreshEvent(languageCode: String) {
        Logger.i("post-event: $languageCode")
        _refreshEvents.j(Unit)
    }

    fun postFlightInfoEvent(flightInfoEvent: ManageBookingEvent) {
        Logger.i("post-event: ${_flightInfoEvents.d()}")
        _flightInfoEvents.j(flightInfoEvent)
    }

    companion object {
        /**
         * Because this extension is declared in the companion, callers outside the class need it
         * imported or need the companion in scope.
         */
        fun PrireZoSdk.postDefaultFlightInfoEvent() {
            postFlightInfoEvent(ManageBookingEvent())
        }
    }

}
