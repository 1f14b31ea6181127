/*
 * Renders a mixed list of journey header, stop divider and flight segment rows. getItemViewType
 * picks a type from each item's class, getItemLayout maps that type to a layout, and onBindItem
 * sets variables only on segment rows.
 */
package flightsegment

import androidx.databinding.ViewDataBinding
import app.databinding2.FlightSegmentItemBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentDividerItem
import com.prirezo.sdk.model.pnr.FlightSegmentHeaderItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem

class FlightSegmentAdapter() : BindingAdapter<Any, ViewDataBinding>() {

    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        when (binding) {
            is FlightSegmentItemBinding -> {
                // Items bound here are expected to be FlightSegmentItem; an item of another class
                // fails this cast.
                val flightItem = item as FlightSegmentItem
                val stops = flightItem.stops
                // data binding variable ids
                binding.setVariable(51, position == itemCount - 1)
                // Variable 51 above is true only on the last row, e.g. position 4 of 5 items; 98
                // gets the stop count of the whole group.
                binding.setVariable(98, stops)
            }
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_flight_segment_header
            2 -> R.layout.item_flight_segment_divider
            else -> R.layout.item_flight
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FlightSegmentHeaderItem -> 1
            is FlightSegmentDividerItem -> 2
            is FlightSegmentItem -> 3
            else -> 0
        }
    }
}
