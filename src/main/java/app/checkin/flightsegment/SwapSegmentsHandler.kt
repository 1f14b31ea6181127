package app.checkin.flightsegment

import app.util.DateUtils
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import com.useinsider.insider.d_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwapSegmentsHandler(private val fragment: FlightSegmentGroupFragment) : (Pair<PnrItem, PnrItem>) -> Unit {
    override fun invoke(pair: Pair<PnrItem, PnrItem>) {
        val (segment1, segment2) = pair
        // Arguments are reversed on purpose: the pair's second item goes first, swapping the two
        // segments.
        fragment.checkInSharedViewModel.updatePnrItems(segment2, segment1)
        // The list is rebuilt at once; segment data is refreshed after the same 500 ms delay as
        // ObserveDataLambda.
        fragment.populateSegmentList(false)
        DateUtils.lifecycleScope(fragment.viewLifecycleOwner).launch {
            delay(500)
            val segmentsFirst = d_2.r(
                fragment.checkInSharedViewModel.commonDataBbc?.countryBbc, false
            )
            val segmentsSecond = d_2.r(
                fragment.checkInSharedViewModel.commonDataBbc?.countryBbc, true
            )
            fragment.flightSegmentAdapter.updateSegments(segmentsFirst, segmentsSecond)
        }
    }
}
