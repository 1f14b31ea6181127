/*
 * Click handler that stores the GOTO_HOME location, posts NavigateHomeEvent through the SDK and
 * then closes the hosting activity.
 */
package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import events.sdk.NavigateHomeEvent
import com.prirezo.sdk.ui.managebooking.setLocation

/** Click handler that goes back to home */
class GoHomeAction(private val fragment: PaymentResultSuccessNormalFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.bookingPref.setLocation("GOTO_HOME")
        fragment.sdk.postCheckInBackEvent(NavigateHomeEvent)
        // activity is null once the fragment is detached, and in that case finish is skipped.
        fragment.activity?.finish()
    }
}
