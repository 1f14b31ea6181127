package app.checkin.flightsegment

import app.base.ProfileResult
import app.util.DateUtils
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import com.useinsider.insider.d_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ObserveDataLambda(private val fragment: FlightSegmentGroupFragment) : (ProfileResult<CommonDataItem>) -> Unit {
    override fun invoke(result: ProfileResult<CommonDataItem>) {
        DateUtils.lifecycleScope(fragment.viewLifecycleOwner).launch {
            // Waits 500 ms before reading shared data, on a scope taken from the view's lifecycle
            // owner.
            delay(500)
            if (result is ProfileResult.Success) {
                // Both calls take the same country; only the flag differs, giving the two lists
                // updateSegments expects.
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
}
