/*
 * Click handler that leaves the payment error flow for home. It records GOTO_HOME through
 * bookingPref.setLocation, posts NavigateHomeEvent on the fragment's sdk, and then finishes the
 * host activity.
 */
package app.paymentresult

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment
import events.sdk.NavigateHomeEvent
import com.prirezo.sdk.ui.managebooking.setLocation

class ErrorFragmentHomeClick(private val fragment: PaymentResultErrorFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        // 앱 기능별 분기는 현재 별도 동작이 없음
        when (fragment.args.appFeature) {
            "NORMAL_BOOKING" -> {
            }
            "MANAGE_BOOKING" -> {
            }
        }
        fragment.bookingPref.setLocation("GOTO_HOME")
        fragment.sdk.postCheckInBackEvent(NavigateHomeEvent)
        // getActivity returns null once the fragment is detached. In that case the preference and
        // the event are still sent, but no activity is finished.
        var activity: FragmentActivity? = fragment.getActivity()
        if (activity != null) {
            activity.finish()
        }
    }
}
