/*
 * Turns a booking SDK event with action 0 into a new action-1 event of the same type, posts it
 * back to the SDK, then opens the Booking tab; null events and other actions do nothing.
 */
package app.callbacks

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity
import events.sdk.BookingSdkEvent

class BookingEventHandler(
    private val activity: HomeActivity
) : Function1<BookingSdkEvent?, Unit> {

    override fun invoke(bookingSdkEvent: BookingSdkEvent?) {
        if (bookingSdkEvent != null) {

            val msg = ("#handleBookingSdkEvent: $bookingSdkEvent").toString()

            if (bookingSdkEvent.action == 0) {
                activity.prireZoSdk.postPnrEvent(BookingSdkEvent(1, bookingSdkEvent.type))
                activity.setCurrentTab(MainTab.Booking, false)
            }
        }
    }
}
