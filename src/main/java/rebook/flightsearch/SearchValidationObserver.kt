/*
 * Acts on the reason code from flight validation. Code 0 maps the current PNR data, passengers and
 * segment groups into a search item and starts the search; 1 and 2 highlight the first or last row
 * and prompt for an arrival; 3 and 4 show passenger-type dialogs; other codes are ignored.
 */
package rebook.flightsearch

import com.prirezo.app.R
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import app.ui.common.ContextUtils
import app.ui.showConfirmDialog

class SearchValidationObserver(private val fragment: FlightSearchFragment): (Int) -> Unit {
    override fun invoke(reason: Int) {
        with(fragment) {
            when (reason) {
                0 -> viewModel.searchFlight(
                    viewModel.pnrItemMapper.mapToSearchItem(
                        sharedViewModel.pnrItemData.value,
                        sharedViewModel.pnrItem.passengers,
                        viewModel.flightSegmentGroupsState.value,
                        ContextUtils.getAppLocale(requireContext())
                    )
                )

                1 -> {
                    with(flightSearchAdapter) {
                        // Only row 0 keeps a highlight; highlightErrorAt clears the rest.
                        highlightErrorAt(0)
                        showConfirmDialog(getString(R.string.rebook_flight_search_alert_chose_arrival))
                    }
                }

                2 -> {
                    with(flightSearchAdapter) {
                        // With three rows, itemCount - 1 is 2, the last row; with an empty list it
                        // is -1, which clears every highlight.
                        highlightErrorAt(itemCount - 1)
                        showConfirmDialog(getString(R.string.rebook_flight_search_alert_chose_arrival))
                    }
                }

                3 -> showConfirmDialog(getString(R.string.rebook_invalid_paxtype))
                4 -> showConfirmDialog(
                    getString(
                        R.string.rebook_invalid_paxtype_child_to_infant
                    )
                )
            }
        }
    }
}
