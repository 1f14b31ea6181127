package app.booking.filter

import androidx.activity.l_2
import com.prirezo.sdk.model.booking.filter.TimeItem

class TimeArrivalFilterClick(private val fragment: FilterBottomSheet) : (Int, TimeItem) -> Unit {
    override fun invoke(index: Int, item: TimeItem) {
        fragment.viewModel.arrivalTimes.apply {
            if (value == null) return
            // Only the tapped entry flips isSelect. For example, index 0 on [true, false] gives
            // [false, false].
            l_2.q(this) { times: List<TimeItem> ->
                times.mapIndexed { i, time -> if (i == index) time.copy(isSelect = !time.isSelect) else time }
            }
        }
    }
}
