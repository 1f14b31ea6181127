/*
 * Publishes a PNR into the segment group view model's pnrLiveData, wrapped in SingleEvent, when
 * the view is clicked. If the fragment's shared check-in view model already holds a PNR, that PNR
 * is published directly. Otherwise the booking is searched with the code and surname from
 * ancillaryNotPaidLiveData, and the mapped result is published while the loading flag is toggled
 * around the request. A failure clears loading and passes the error to setError.
 */
package app.checkin.flightsegment

import android.view.View
import app.booking.params2.ManageBookingSearchParam
import app.databinding2.FlightSegmentGroupBinding
import app.error.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import kotlinx.coroutines.launch

class BuyAncillaryClickListener(
    private val holder: FlightSegmentGroupBinding,
    private val fragment: FlightSegmentGroupFragment
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // A click does nothing while no view model is bound.
        val item = holder.viewModel ?: return
        val checkInSharedViewModel = fragment.checkInSharedViewModel
        // Read at click time, before the coroutine starts, so the launch uses this snapshot.
        val checkInPnrItem = checkInSharedViewModel.checkInPnrData.value
        item.coroutineScope.launch {
            // Reuse the check-in PNR when available instead of retrieving it again
            if (checkInPnrItem != null) {
                item.pnrLiveData.value = SingleEvent(checkInPnrItem)
                return@launch
            }
            try {
                // Either part is null when ancillaryNotPaidLiveData holds no value, and it is then
                // passed to the search as null.
                val pnrCode = item.ancillaryNotPaidLiveData.value?.first
                val lastName = item.ancillaryNotPaidLiveData.value?.second
                item.postLoading(true)
                val pnrLiveData = item.pnrLiveData
                val param = ManageBookingSearchParam(
                    code = pnrCode,
                    surName = lastName,
                    isSave = false
                )
                val responsePnr = item.segmentService.execute(param)
                val pnrItem = item.pnrMapper.mapToPresentation(responsePnr)
                pnrLiveData.value = SingleEvent(pnrItem)
                item.postLoading(false)
            } catch (t: Throwable) {
                // Loading is cleared here as well, so it is not left on when the request or the
                // mapping throws.
                item.postLoading(false)
                item.setError(toAppException(t))
            }
        }
    }
}
