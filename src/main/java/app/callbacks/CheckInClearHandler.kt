/*
 * Each non-null navigate-home event first switches to the Home tab, then logs the SDK's current
 * check-in back value and sets it to null; a null event does nothing.
 */
package app.callbacks

import app.auth.MainTab
import logging.Logger
import com.prirezo.app.ui.activity.home.HomeActivity
import events.sdk.NavigateHomeEvent

/**
 * Returns to the home tab and clears the check-in back trigger.
 */

class CheckInClearHandler(
    private val activity: HomeActivity
) : Function1<NavigateHomeEvent?, Unit> {

    override fun invoke(navigateHomeEvent: NavigateHomeEvent?) {
        if (navigateHomeEvent != null) {
            val msg = "#handleCheckInEvent: $navigateHomeEvent"

            activity.setCurrentTab(MainTab.Home, false)

            activity.prireZoSdk.checkInBackEvents.apply {
            Logger.log("clear-event: ${this.value}")
                this.value = null
            }

        }
    }
}
