/*
 * Go-home click handler for the manage success screen. It stores GOTO_HOME through
 * bookingPref.setLocation, posts NavigateHomeEvent via the sdk, and finishes the host activity
 * only while the fragment is still attached.
 */
package app.paymentresult

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment
import events.sdk.NavigateHomeEvent
import com.prirezo.sdk.ui.managebooking.setLocation

class ManageFragmentGoHomeClick(private val fragment: PaymentResultSuccessManageFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        fragment.bookingPref.setLocation("GOTO_HOME")
        fragment.sdk.postCheckInBackEvent(NavigateHomeEvent)
        var activity: FragmentActivity? = fragment.getActivity()
        if (activity != null) {
            activity.finish()
        }
    }
}
