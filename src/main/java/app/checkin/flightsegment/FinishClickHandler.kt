/*
 * Handles a finish click by posting a NavigateHomeEvent through the fragment's sdk, then finishing
 * the hosting activity.
 */
package app.checkin.flightsegment

import android.view.View
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import events.sdk.NavigateHomeEvent

class FinishClickHandler(private val fragment: FlightSegmentGroupFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.sdk.postCheckInBackEvent(NavigateHomeEvent)
        fragment.requireActivity().finish()
    }
}
