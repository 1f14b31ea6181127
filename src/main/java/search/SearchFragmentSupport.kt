package search

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.base.AncillaryBindingComponent
import app.booking.pref.DateLogic
import app.pref.BookingPrefs
import app.pref.DateLogicPref
import app.sdk.facade.PrireZoSdk
import app.search.model.SearchForMobile
import app.error3.AppException
import app.ui.toErrorDialogData
import com.prirezo.app.R

/**
 * Maps an error of the search screen to the dialog state the base shows; BBC searches pass true.
 */
fun buildAdapterBinding(e: AppException, context: Context, isBbc: Boolean): AncillaryBindingComponent =
    e.toErrorDialogData(context, isBbc)

/**
 * Shows or hides the host's bottom bar; a host without one is left unchanged.
 */
fun setBottomNavigationVisible(activity: FragmentActivity, visible: Boolean) {
    activity.findViewById<View>(R.id.bottom_bar)?.isVisible = visible
}

/** The picked departure dates, as the search screen names the stored departure logic. */
var DateLogicPref.departureDateLogic: DateLogic
    get() = dateDeparture
    set(value) { dateDeparture = value }

/** The picked return dates, as the search screen names the stored return logic. */
var DateLogicPref.returnDateLogic: DateLogic
    get() = dateReturn
    set(value) { dateReturn = value }

/** Recent searches the SDK hands to the search screen (RecentSearchClickAction applies them). */
val PrireZoSdk.loginResult get() = recentSearchEvents

/** Booking events the SDK hands to the search screen (TripTypeRadioUpdater checks the radios). */
val PrireZoSdk.memberProfile get() = pnrEvents

/** The stored promotion search of the booking, which the search screen resets on every resume. */
var BookingPrefs.promotionSelection: SearchForMobile
    get() = searchForMobile
    set(value) { searchForMobile = value }

/** Whether the BBC (points) toggle is on. */
val BookingPrefs.isBbcSelected: Boolean get() = toggleBBC
