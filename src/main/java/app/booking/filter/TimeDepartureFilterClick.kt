/*
 * Toggles timeSelect on the departure time at the tapped index of the view model's departureTimes.
 * For index 0 of [a, b], only a flips. It does nothing while the list has no value.
 */
package app.booking.filter

import ui.lifecycle.update
import com.prirezo.sdk.model.booking.filter.TimeItem

class TimeDepartureFilterClick(private val fragment: FilterBottomSheet) : (Int, TimeItem) -> Unit {
    override fun invoke(index: Int, item: TimeItem) {
        fragment.viewModel.departureTimes.apply {
            if (value == null) return
            update { times: List<TimeItem> ->
                times.mapIndexed { i, time -> if (i == index) time.copy(timeSelect = !time.timeSelect) else time }
            }
        }
    }
}
