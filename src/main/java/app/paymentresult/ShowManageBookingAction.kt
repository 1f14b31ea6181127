/*
 * Stores the MANAGE_LIST status view and the GOTO_MNBOOKING location, posts a ManageBookingEvent
 * through the SDK, and then closes the activity.
 */
package app.paymentresult

import android.view.View
import app.ui.logInsiderEvent
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import events.sdk.ManageBookingEvent
import com.prirezo.sdk.ui.managebooking.setLocation

/** Click handler that opens manage booking */
class ShowManageBookingAction(private val fragment: PaymentResultSuccessNormalFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The analytics event fires only for NORMAL_BOOKING, but isScrollToTop below also covers
        // NORMAL_BOOKING_BBC. For example, NORMAL_BOOKING_BBC scrolls to the top but logs no
        // event, and any other type does neither.
        if (fragment.navArgs.type == "NORMAL_BOOKING") {
            fragment.logInsiderEvent(AnalyticsEvent("more_manage_booking"))
        }
        fragment.manageBookingStatusViewPref.setStatusView("MANAGE_LIST")
        fragment.bookingPref.setLocation("GOTO_MNBOOKING")
        fragment.sdk.postFlightInfoEvent(
            ManageBookingEvent(
                isScrollToTop = fragment.navArgs.type in listOf(
                    "NORMAL_BOOKING",
                    "NORMAL_BOOKING_BBC"
                )
            )
        )
        fragment.activity?.finish()
    }
}
