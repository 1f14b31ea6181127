/*
 * Passes each arrival time list it receives to the fragment's timeArrivalAdapter through
 * submitItems.
 */
package app.booking.filter

import com.prirezo.sdk.model.booking.filter.TimeItem

class TimeArrivalListUpdateHandler(private val fragment: FilterBottomSheet) :
    (List<TimeItem>) -> Unit {
    override fun invoke(timeArrivals: List<TimeItem>) {
        fragment.timeArrivalAdapter.submitItems(timeArrivals)
    }
}
