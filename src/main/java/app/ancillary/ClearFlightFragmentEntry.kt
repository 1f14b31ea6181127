/*
 * When invoked as a function, stores null in the fragment's itemStateMap under this flight
 * segment's flightId.
 */
package app.ancillary

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

class ClearFlightFragmentEntry(
    val fragment: AncillaryServiceFragment,
    val flightSegmentItem: FlightSegmentItem
) : () -> Unit {
    override fun invoke() {
        // The key stays in the map with a null value and is not removed.
        fragment.itemStateMap[flightSegmentItem.flightId] = null
    }
}
