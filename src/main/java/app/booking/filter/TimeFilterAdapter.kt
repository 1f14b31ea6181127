/*
 * Binds TimeItem rows with the time filter item layout. When a binding is created, its root layout
 * gets a click listener built from that binding and this adapter. Each bind then stores only the
 * row position in the binding as the selected index.
 */
package app.booking.filter

import app.listeners.MyActivitiesClickListener
import androidx.databinding.ViewDataBinding
import app.databinding2.TimeFilterBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.TimeItem

internal class TimeFilterAdapter(
    val onTimeClick: (Int, TimeItem) -> Unit
) : BindingAdapter<TimeItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_booking_result_filter_time
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val timeFilterBinding = binding as TimeFilterBinding
        // Attached once per created binding rather than on every bind, so recycled rows reuse it.
        timeFilterBinding.rootLayout.setOnClickListener(MyActivitiesClickListener(7, timeFilterBinding, this))
    }

    override fun onBindItem(binding: ViewDataBinding, item: TimeItem, position: Int) {
        val timeFilterBinding = binding as TimeFilterBinding
        timeFilterBinding.setSelectedIndex(position)
    }
}
