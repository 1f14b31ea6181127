/*
 * When the selected segment group is emitted, builds the saleable ancillary list from its online
 * check-in segments and the PNR check-in list, reporting any mapping failure as a view-model
 * error.
 */
package app.checkin.seatselect

import app.ui.toAppException
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.allowOnlineCheckInFlightSegments
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment
import timber.log.Timber

class SeatMapLoader(
    private val fragment: SelectSeatFragment,
    private val checkInViewModel: CheckInSharedViewModel,
) : (FlightSegmentGroupItem?) -> Unit {
    override fun invoke(data: FlightSegmentGroupItem?) {
        val viewModel = fragment.viewModel
        val passengers = checkInViewModel.pnrData.value?.checkInList
        // Mapping runs only while ancillaryServicesLive holds null, so a later emission does not
        // replace a list already built.
        if (viewModel.ancillaryServicesLive.value == null) {
            try {
                viewModel.ancillaryServices.value = viewModel.flightSegmentMapper.mapToAncillarySaleableItem(
                    data?.allowOnlineCheckInFlightSegments(), passengers
                )
            } catch (e: Throwable) {
                // The throwable is logged before being converted, so the original stack trace is
                // kept in the log.
                Timber.e(e)
                viewModel.setError(e.toAppException())
            }
        }
    }
}
