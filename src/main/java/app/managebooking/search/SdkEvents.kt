package app.managebooking.search

import androidx.lifecycle.MutableLiveData
import app.pref.ProfilePref
import app.pref.SessionPref
import app.sdk.facade.PrireZoSdk
import com.useinsider.insider.Insider
import events.sdk.ManageBookingEvent

/**
 * The manage-booking events that the home screen posts (type 1 opens the saved list); the search
 * screen observes them and clears them once handled.
 */
val PrireZoSdk.loginState: MutableLiveData<ManageBookingEvent> get() = flightInfoEvents

val PrireZoSdk.manageBookingEvents: MutableLiveData<ManageBookingEvent> get() = flightInfoEvents

/** Tags the named event in the marketing SDK. */
fun PrireZoSdk.trackEvent(eventName: String) {
    Insider.Instance.tagEvent(eventName).build()
}

/**
 * The signed-in member as the manage-booking screens read it; the surname is the family name of
 * the stored profile, empty when none is stored.
 */
class SessionUser(val surname: String) {
    val surName: String get() = surname
}

fun SessionPref.currentUser(): SessionUser =
    SessionUser(ProfilePref(prefContext).profile.familyName.orEmpty())

fun SessionPref.getUserInfo(): SessionUser = currentUser()
