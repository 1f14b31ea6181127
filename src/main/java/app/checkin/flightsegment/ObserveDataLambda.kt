/*
 * Refreshes the flight segment adapter's two country lists when a common-data result arrives. The
 * work runs in the view lifecycle coroutine scope after a 500 ms delay. Only a
 * ProfileResult.Success triggers the update; a null result or any other result does nothing.
 */
package app.checkin.flightsegment

import app.base.ProfileResult
import androidx.lifecycle.lifecycleScope
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import app.country.countryKeyLabels
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ObserveDataLambda(private val fragment: FlightSegmentGroupFragment) : (ProfileResult<CommonDataItem>?) -> Unit {
    override fun invoke(result: ProfileResult<CommonDataItem>?) {
        // Because this is the viewLifecycleOwner's lifecycleScope, the pending delay is cancelled
        // if the fragment's view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            if (result is ProfileResult.Success) {
                // Both lists are built from the same countryBbc value and differ only in the
                // boolean passed to countryKeyLabels.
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
}
