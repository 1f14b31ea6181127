/*
 * Handles a passenger tap by hiding the keyboard and storing the passenger and its group in the
 * shared check-in view model. It then loads boarding passes for that group on the view model's
 * scope.
 */
package app.checkin.flightsegment

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import app.ui.hideKeyboard
import kotlinx.coroutines.launch

class PassengerClickAction(
    private val fragment: FlightSegmentGroupFragment
) : (FlightSegmentGroupItem, PassengerItem) -> Unit {

    override fun invoke(
        segmentGroup: FlightSegmentGroupItem,
        passenger: PassengerItem
    ) {
        fragment.hideKeyboard()

        fragment.checkInSharedViewModel.apply {
            selectedPassenger.value = passenger
            selectFlightSegmentGroup(segmentGroup)
        }

        val model = fragment.viewModel
        val flightSegmentGroupId = segmentGroup.flightSegmentGroupId
        // The view model and group id are captured before launching, so the coroutine does not
        // read the fragment.
        model.viewModelScope.launch {
            model.getBoardingPass(flightSegmentGroupId)
        }
    }
}
