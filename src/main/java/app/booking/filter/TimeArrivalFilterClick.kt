/*
 * Toggles timeSelect on the arrival time at the tapped index of the view model's arrivalTimes and
 * rebuilds the list through update. It returns before updating while that list has no value.
 */
package app.booking.filter

import ui.lifecycle.update
import com.prirezo.sdk.model.booking.filter.TimeItem

class TimeArrivalFilterClick(private val fragment: FilterBottomSheet) : (Int, TimeItem) -> Unit {
    override fun invoke(index: Int, item: TimeItem) {
        fragment.viewModel.arrivalTimes.apply {
            if (value == null) return
            update { times: List<TimeItem> ->
                times.mapIndexed { i, time -> if (i == index) time.copy(timeSelect = !time.timeSelect) else time }
            }
        }
    }
}
