/*
 * Any non-null Unit signal opens the Club tab, then resets the SDK's refresh events value to null.
 */
package app.callbacks

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity

class ClubEventHandler(
    private val activity: HomeActivity
) : Function1<Unit?, Unit> {

    override fun invoke(value: Unit?) {
        if (value != null) {
            activity.setCurrentTab(MainTab.Club, false)

            activity.prireZoSdk.refreshEvents.value = null
        }
    }
}
