/*
 * Binds each FlightSegmentItem to the item_booking_result_flight_no layout; all other list
 * behaviour comes from the BindingAdapter base.
 */
package app.booking.util

import app.databinding2.MixedViewBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem

class FlightSegmentAdapter : BindingAdapter<FlightSegmentItem, MixedViewBinding>() {

    override fun getItemLayout(viewType: Int): Int =
        R.layout.item_booking_result_flight_no
}
