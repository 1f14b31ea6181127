/*
 * Answers a check-in SDK event of type 0 by posting a type-1 event with the same PNR code and
 * surname to the SDK, then opening the CheckIn tab; null events and other types do nothing.
 */
package app.callbacks

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity
import events.sdk.CheckInSdkEvent

class CheckInEventHandler(
    private val activity: HomeActivity
) : Function1<CheckInSdkEvent?, Unit> {

    override fun invoke(value: CheckInSdkEvent?) {
        if (value != null) {
            val msg = "#handleCheckInEvent: $value"

            if (value.type == 0) {
                activity.prireZoSdk.postCheckInEvent(
                    CheckInSdkEvent(value.pnrCode, value.surname, 1)
                )
                activity.setCurrentTab(MainTab.CheckIn, false)
            }
        }
    }
}
