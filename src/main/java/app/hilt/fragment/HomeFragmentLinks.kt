package app.hilt.fragment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.auth.SessionPreferences
import app.bbc.model.CommonDataBbc
import app.model2.ProfileResult
import app.pref.ProfilePref
import app.sdk.facade.PrireZoSdk
import app.util.PermissionRequester
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

/*
 * The names under which HomeFragment reads members that stand in the called classes under other
 * names.
 */

/** Observes the state, skipping null values. */
fun <T> LiveData<T>.observeState(owner: LifecycleOwner, onState: (T) -> Unit) {
    observe(owner) { state -> if (state != null) onState(state) }
}

/** The state now held, or null before the first value. */
fun <T> LiveData<T>.currentValue(): T? = value

/** The stored member profile (ProfilePref.profile). */
fun ProfilePref.getProfile() = profile

/** The section titles of the common data are its special text keys (key, value). */
val CommonDataBbc.titles get() = specialTextKeys

/** Dismissed notice ids ("<userId>-<campId>") stored as a JSON array under key 27. */
fun SessionPreferences.parseDismissedIds(json: String?) = SessionPreferences.parseJsonStringList(json)

/** Read notice ids ("<userId>-<campId>") stored as a JSON array under key 28. */
fun SessionPreferences.parseReadIds(json: String?) = SessionPreferences.parseJsonStringArray(json)

/** Message-centre notices are loaded only for a valid session, so they are kept only then. */
fun SessionPreferences.isNoticeCacheValid() = isSessionValid()

/** The id that keys a member's notice state: the membership number. */
fun PrireZoSdk.getUserId() = getPnrNumberOrEmpty()

/** Asks for one permission; callback gets whether it was granted. */
fun PermissionRequester.request(permission: String, callback: (Boolean) -> Unit) =
    requestPermission(permission, callback)

/** The member's first name (given name). */
val ProfileResult.firstName get() = givenName

/** The member's last name (family name). */
val ProfileResult.lastName get() = familyName

/** The booking search of HomeActivity takes a recent search through the SDK's recent-search events. */
val HomeActivity.searchViewModel get() = prireZoSdk

/** Fills the booking search with the recent search (PrireZoSdk.postRecentSearchItem). */
fun PrireZoSdk.selectRecentSearch(item: RecentSearchItem) = postRecentSearchItem(item)

/** The top-up screen for Bamboo Club points (TopUpPointActivity.createIntent with its defaults). */
fun TopUpPointActivity.Launcher.newIntent(context: Context) = createIntent(context)
