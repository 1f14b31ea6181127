/*
 * Handles a segment-group click by selecting the group in the fragment's shared check-in view
 * model, then navigating to the send-email bottom sheet.
 */
package app.checkin.flightsegment

import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class OpenSendEmailSheetAction(
    private val fragment: FlightSegmentGroupFragment
) : (FlightSegmentGroupItem, Int) -> Unit {

    override fun invoke(
        segmentGroup: FlightSegmentGroupItem,
        index: Int
    ) {
        fragment.checkInSharedViewModel.selectFlightSegmentGroup(segmentGroup)

        NavigationUtils.findNavController(fragment).navigate(R.id.to_sendEmailBottomSheet)
    }
}
