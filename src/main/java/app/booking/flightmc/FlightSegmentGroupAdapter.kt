/*
 * Renders each multi-city journey group as a card. The title runs from the first segment's
 * departure city to the last segment's arrival city, and the date comes from the first segment. A
 * nested FlightSegmentAdapter, created once per binding and refilled on every bind, lists the
 * group's segments. The action button reports the row position and the meal text reports the whole
 * item.
 */
package app.booking.flightmc

import android.view.View

import androidx.databinding.ViewDataBinding

import app.booking.result.bindFlightDate
import app.databinding2.FlightSegmentGroupBinding5 as FlightSegmentGroupBinding
import app.ui.base4.BindingAdapter
import app.ui.setDebouncedClickListener

import com.prirezo.app.R
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import app.booking.util.FlightSegmentAdapter

class FlightSegmentGroupAdapter(
    private val onPositionClick: ((Int) -> Unit)?,
    private val onDetailClick: (FlightSegmentGroupItem) -> Unit
) : BindingAdapter<FlightSegmentGroupItem, ViewDataBinding>() {

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as FlightSegmentGroupBinding
        binding.segmentList.adapter = FlightSegmentAdapter()
    }

    override fun onBindItem(binding: ViewDataBinding, item: FlightSegmentGroupItem, position: Int) {
        binding as FlightSegmentGroupBinding
        binding.selected = binding.selected
        binding.cabinText.text = binding.cabinText.context.getString(
            R.string.booking_result_mc_flight_journey_title,
            item.flightSegmentItems?.firstOrNull()?.departureCityName,
            item.flightSegmentItems?.lastOrNull()?.arrivalCityName
        )
        // The first segment's date is parsed with the yyyy-MM-dd'Z' pattern and shown as weekday
        // plus day/month/year.
        bindFlightDate(
            binding.departureTime,
            FlexibleOptionItem(item.flightSegmentItems?.firstOrNull()?.flightDate),
            "yyyy-MM-dd'Z'",
            "EEEE, dd/MM/yyyy",
        )

        // The last row uses INVISIBLE rather than GONE, so the divider keeps its space and every
        // card has the same height.
        if (position != itemCount - 1) {
            binding.bottomDivider.visibility = View.VISIBLE
        } else {
            binding.bottomDivider.visibility = View.INVISIBLE
        }

        // Both listeners are replaced on every bind, so they always refer to the position and item
        // this row currently shows.
        binding.actionButton.setDebouncedClickListener {
            onPositionClick?.invoke(position)
        }

        binding.mealText.setDebouncedClickListener {
            onDetailClick.invoke(item)
        }

        // The cast depends on onBindingCreated having installed this adapter; when
        // flightSegmentItems is null, the nested list keeps whatever it showed before.
        val segmentAdapter = binding.segmentList.adapter as FlightSegmentAdapter
        item.flightSegmentItems?.let { segmentAdapter.submitItems(it) }
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_booking_result_mc
}
