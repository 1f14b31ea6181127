/*
 * Handles an invalid loyalty number for a flight segment group. It shows a confirmation dialog
 * with a fixed message, then redraws that group's row in the adapter with a loyalty error payload
 * that carries the pair's second value.
 */
package app.checkin.flightsegment

import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import app.checkin.passenger.CheckInPassengerLoyaltyError
import app.ui.showConfirmDialog

class LoyaltyNumberErrorAction(private val fragment: FlightSegmentGroupFragment) :
    (Pair<String?, String?>) -> Unit {
    override fun invoke(item: Pair<String?, String?>) {
        item.first?.let { flightSegmentGroupId ->
            fragment.showConfirmDialog(fragment.getString(R.string.flight_segment_group_loyalty_number_invalid))
            fragment.flightSegmentAdapter.apply {
                val pos = currentList.indexOfFirst { it.flightSegment?.flightSegmentGroupId == flightSegmentGroupId }
                notifyItemChanged(pos, CheckInPassengerLoyaltyError(flightSegmentGroupId, item.second))
            }
        }
    }
}
