/*
 * Publishes prefetched PNR data as a one-shot event, toggling loading around it only when
 * showLoading is true.
 */
package app.checkin.flightsegment

import app.util.SingleEvent
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel

internal suspend fun FlightSegmentGroupViewModel.loadPnrItem(
    showLoading: Boolean
) {
    if (showLoading) postLoading(true)

    pnrPairLiveData.value = SingleEvent(prefetchData())

    if (showLoading) postLoading(false)
}
