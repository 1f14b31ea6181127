/*
 * Shows a confirm dialog for an integer passenger selection error code. The message is resolved
 * from a string resource picked by the code.
 */
package app.checkin.flightsegment

import app.ui.FragmentAnalytics.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class ShowPaxErrorHandler(private val fragment: FlightSegmentGroupFragment) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        // 5: no passenger selected, 6: an adult passenger is required
        val message = fragment.getString(
            when (errorCode) {
                5 -> R.string.flight_segment_group_pax_empty
                6 -> R.string.flight_segment_group_pax_adult_required
                else -> 0
            }
        )
        showConfirmDialog(fragment, message)
    }
}
