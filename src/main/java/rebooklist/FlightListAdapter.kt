package rebooklist

import app.databinding2.FlightSegmentItemBinding2
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.arrival
import com.prirezo.sdk.model.pnr.departure

/**
 * The booking's flights in the rebook list, each with a check box that marks it for change;
 * [onCheckedChanged] runs after every tap on a box.
 */
class FlightListAdapter(val onCheckedChanged: () -> Unit) : BindingAdapter<FlightSegmentGroupItem, FlightSegmentItemBinding2>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_rebook_flight

    override fun onBindItem(binding: FlightSegmentItemBinding2, item: FlightSegmentGroupItem, position: Int) {
        with(binding) {
            setSegmentIndex(position)
            setReturnSegment(item.departure())
            setSegment(item.arrival())
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.checked
            checkBox.setOnCheckedChangeListener { _, checked ->
                item.checked = checked
                onCheckedChanged()
            }
        }
    }

    /** No flight is marked for change. */
    fun isError(): Boolean = items.none { it.checked }
}
