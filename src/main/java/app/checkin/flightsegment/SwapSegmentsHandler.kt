/*
 * Swaps two PNR items in the shared view model, rebuilds the segment list, then refreshes the
 * adapter's country lists. The refresh matches ObserveDataLambda's delayed update but runs without
 * checking any result.
 */
package app.checkin.flightsegment

import androidx.lifecycle.lifecycleScope
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import app.country.countryKeyLabels
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwapSegmentsHandler(private val fragment: FlightSegmentGroupFragment) : (Pair<PnrItem?, PnrItem?>) -> Unit {
    override fun invoke(pair: Pair<PnrItem?, PnrItem?>) {
        val (segment1, segment2) = pair
        // The arguments are passed in reverse order: for a pair (A, B), updatePnrItems receives
        // (B, A).
        fragment.checkInSharedViewModel.updatePnrItems(segment2, segment1)
        // The segment list is rebuilt at once. The country lists are applied 500 ms later, after
        // the rebuilt list is in place.
        fragment.populateSegmentList(false)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            val segmentsFirst = countryKeyLabels(
                fragment.checkInSharedViewModel.getCommonDataBbc()?.countryBbc, false
            )
            val segmentsSecond = countryKeyLabels(
                fragment.checkInSharedViewModel.getCommonDataBbc()?.countryBbc, true
            )
            fragment.flightSegmentAdapter.updateCountryLists(segmentsFirst, segmentsSecond)
        }
    }
}
