/*
 * Puts a newly chosen flight segment into the ancillary list, replacing the segment with the same
 * flight id inside SEAT services only.
 */
package app.checkin.seatselect

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment

class SegmentSelectionUpdater(
    private val fragment: SelectSeatFragment,
) : (FlightSegmentItem?) -> Unit {
    override fun invoke(data: FlightSegmentItem?) {
        val viewModel = fragment.viewModel
        // Nothing changes while no list has been built.
        val services = viewModel.ancillaryServicesLive.value ?: return
        val seatLabel = services.map { service ->
            val flightSegmentItems = service.flightSegmentItems?.mapNotNull { segment ->
                if (segment.flightId == data?.flightId && service.serviceCode == "SEAT") {
                    data
                } else segment
            }
            service.copy(
                flightSegmentItems = flightSegmentItems
            )
        }
        viewModel.ancillaryServices.value = seatLabel
    }
}
