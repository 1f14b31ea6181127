/*
 * Handles only non-null manage-booking events of type 0: it opens the ManagerFlight tab, then
 * posts a type-1 event carrying the same isScrollToTop flag to the SDK as flight info.
 */
package app.callbacks

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity
import events.sdk.ManageBookingEvent

class ManageBookingEventHandler(
    private val activity: HomeActivity
) : Function1<ManageBookingEvent?, Unit> {

    override fun invoke(manageBookingEvent: ManageBookingEvent?) {
        if (manageBookingEvent != null && manageBookingEvent.type == 0) {
            val msg = "#handleManageBookingEvent: $manageBookingEvent"

            activity.setCurrentTab(MainTab.ManagerFlight, false)

            activity.prireZoSdk.postFlightInfoEvent(
                ManageBookingEvent(1, manageBookingEvent.isScrollToTop)
            )
        }
    }
}
