/*
 * Writes a chosen departure date-time into the adapter row at the view model's segmentIndex and
 * redraws that row; nothing happens while segmentIndex is null.
 */
package rebook.flightsearch

import com.prirezo.sdk.model.pnr.departure
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment

class DepartureDateSelectedCallback(private val fragment: FlightSearchFragment): (String) -> Unit {
    override fun invoke(departureDateTime: String) {
        with(fragment.viewModel) {
            segmentIndex?.let { index ->
                with(fragment.flightSearchAdapter) {
                    // Both the row and its departure segment may be null; the row is still redrawn
                    // in that case.
                    getItem(index)?.departure()?.let {
                        it.departureDateTime = departureDateTime
                    }
                    notifyItemChanged(index)
                }
            }
        }
    }
}
