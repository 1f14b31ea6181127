/*
 * Handles a click on a flight-segment row by opening the choose-seat screen for that segment, but
 * only when the row carries an ancillary service code.
 */
package app.checkin.seatselect

import androidx.navigation.fragment.findNavController
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragmentDirections

class AncillaryItemClickHandler(
    private val fragment: SelectSeatFragment,
) : (Int, Int, FlightSegmentItem) -> Unit {
    override fun invoke(groupPosition: Int, childPosition: Int, data: FlightSegmentItem) {
        if (data.ancillaryServiceCode != null) {
            // childPosition is passed on unchanged and groupPosition is unused; the journey id is
            // null when no segment group is selected.
            val action = SelectSeatFragmentDirections.toChooseSeatFragment(
                "CHECK_IN",
                childPosition,
                flightSegmentItem = data,
                journeyId = fragment.checkInSharedViewModel.selectedSegmentGroup.value?.flightSegmentGroupId
            )
            fragment.findNavController().navigate(action)
        }
    }
}
