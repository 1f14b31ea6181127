/*
 * Handles a check-in request for one segment group by enforcing that groups go in order. It then
 * either launches the view model's check-in with the PNR number and surname from the shared view
 * model, or shows a notice dialog.
 */
package app.checkin.flightsegment

import androidx.lifecycle.viewModelScope
import app.base.ProfileErrorState
import app.booking.pref.PassengerErrorCode
import app.dialogs.ErrorDialogs
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.isCheckedIn
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import app.ui.hideKeyboard
import kotlinx.coroutines.launch

class SegmentCheckInResultHandler(
    private val fragment: FlightSegmentGroupFragment
) : (FlightSegmentGroupItem, Int, PassengerErrorCode) -> Unit {

    override fun invoke(
        segmentGroup: FlightSegmentGroupItem,
        index: Int,
        result: PassengerErrorCode
    ) {
        fragment.hideKeyboard()

        // The first group is always allowed; later ones only once every passenger of the previous group is checked in
        val allowCheckIn = if (index == 0) {
            true
        } else {
            // The previous adapter item is looked up at index - 1. If it is out of range or has no
            // passenger items, the chain yields null, the comparison with true fails, and check-in
            // is blocked. An empty passenger list passes, because all on an empty list is true.
            fragment.flightSegmentAdapter.currentList
                .map { it.flightSegment }
                .getOrNull(index - 1)
                ?.passengerItems
                ?.all { it.isCheckedIn() } == true
        }

        if (allowCheckIn) {
            with(fragment) {
                val model = viewModel
                val pnrNumber = checkInSharedViewModel.pnrData.value?.pnrNumber
                val surName = checkInSharedViewModel.pnrData.value?.surName
                model.viewModelScope.launch {
                    model.checkIn(
                        index,
                        segmentGroup,
                        result,
                        pnrNumber,
                        surName
                    )
                }
            }
        } else {
            // Without an attached context, no dialog is shown.
            fragment.context?.let {
                ErrorDialogs.showErrorDialog(
                    it,
                    ProfileErrorState(
                        title = fragment.getString(R.string.notice),
                        message = fragment.getString(R.string.flight_previous_error),
                        detail = fragment.getString(R.string.agree)
                    )
                )
            }
        }
    }
}
