/*
 * Handles the search button: clears error highlights on adapter rows, then starts
 * validateFlightInfo in the view model's coroutine scope with the edited and the loaded passenger
 * lists.
 */
package rebook.flightsearch

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment

class SearchInputClickHandler(private val fragment: FlightSearchFragment): (View) -> Unit {
    override fun invoke(button: View) {
        with (fragment) {
            // Reset all existing highlights
            flightSearchAdapter.items.forEachIndexed { index, flightSegmentGroupItem ->
                if (flightSegmentGroupItem.isHighlightError) {
                    flightSegmentGroupItem.isHighlightError = false
                    // Only rows that were highlighted are redrawn, with the item passed as
                    // payload.
                    flightSearchAdapter.notifyItemChanged(index, flightSegmentGroupItem)
                }
            }

            // Validate changes
            (sharedViewModel.pnrItemData.value?.passengers to sharedViewModel.pnrItem.passengers).let {
                // The pair is (loaded, edited), so second is pnrItem's passengers and first comes
                // from pnrItemData, which may be null.
                viewModel.viewModelScope.launch { viewModel.validateFlightInfo(it.second, it.first) }
            }
        }
    }
}
