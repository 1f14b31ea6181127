/*
 * Fetches boarding-pass data for a segment group and publishes it as a one-shot event, keeping the
 * first pass of each entry and dropping those whose typeCode is INF.
 */
package app.checkin.flightsegment

import app.util.SingleEvent
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel

internal suspend fun FlightSegmentGroupViewModel.getBoardingPass(
    flightSegmentGroupId: String?
) {
    postLoading(true)

    val response = fetchBoardingPassData(flightSegmentGroupId)

    if (response.data.isNotEmpty()) {
        boardingPassInfoLiveData.value =
            SingleEvent(
                response.data
                    .mapNotNull { it.boardingPasses?.firstOrNull() }
                    .filter { it.typeCode != "INF" }
            )
    } else {
        // An empty response publishes nothing and only clears loading.
        postLoading(false)
    }
}
