/*
 * Binds each flight segment group to a row that holds three nested lists: a horizontal, snapping
 * list of fare rules, a list of appendices and a list of flight segments. Nested adapters, layout
 * manager, decoration, snap helper, scroll listener and click handlers are created once per
 * created binding. Each bind then only pushes the group's lists into those existing adapters. The
 * handlers are given this binder, so they can reach its callbacks and fields.
 */
package app.booking.result

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.booking.util.FareAppendixAdapter
import app.booking.util.FareRule1AAdapter
import app.booking.util.FlightSegmentAdapter
import app.ui.base4.BindingAdapter
import app.ui.decoration.EndSpacingDecoration
import app.ui.setDebouncedClickListener
import app.databinding2.FlightSegmentGroupBaseBinding as FlightSegmentGroupItemBinding
import app.booking.result.FareRuleItemClickHandler as FareRuleClickHandler
import app.booking.result.ServiceItemClickForwarder as ServiceClickHandler
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.ServiceItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class FlightGroupBinder(
    val onFareRuleClick: (Int, FlightSegmentGroupItem?, FareRuleItem?, Int) -> Unit,
    val onGroupClick: (FlightSegmentGroupItem?) -> Unit,
    val onSegmentExpand: (Int, Boolean) -> Unit,
    val onServiceClick: (ServiceItem?, View?) -> Unit
) : BindingAdapter<FlightSegmentGroupItem, ViewDataBinding>() {

    var selectedPosition: Int? = null

    var lastPosition = 0

    /** Starts or ends the wait on the row at position after a fare choice; the row is redrawn. */
    fun setItemLoading(position: Int, loading: Boolean) = notifyItemChanged(position, loading)

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Every row binding must be this generated type; any other throws ClassCastException here
        // and in onBindItem.
        val b = binding as FlightSegmentGroupItemBinding
        val fareRuleClickHandler = FareRuleClickHandler(b, this@FlightGroupBinder)
        val serviceClickHandler = ServiceClickHandler(this@FlightGroupBinder)
        // Setup fare rules
        val fareAdapter = FareRule1AAdapter(fareRuleClickHandler, serviceClickHandler)
        b.fareRuleList.adapter = fareAdapter
        b.fareRuleList.layoutManager =
            LinearLayoutManager(b.fareRuleList.context, RecyclerView.HORIZONTAL, false)

        // The decoration is added once per created row; adding it on every bind would stack one
        // more decoration each time the row is reused.
        b.fareRuleList.addItemDecoration(EndSpacingDecoration(b.fareRuleList.context, R.dimen.dp_16, true))

        // snap helper
        val snapHelper = LinearSnapHelper()
        // A SnapHelper throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so attaching it once per created binding keeps rebinds from failing.
        snapHelper.attachToRecyclerView(b.fareRuleList)
        // RecyclerMinHeightListener gets this binder and is called on each scroll of the fare
        // list.
        b.fareRuleList.addOnScrollListener(RecyclerMinHeightListener(this@FlightGroupBinder))

        // setup appendix list
        val appendixAdapter = FareAppendixAdapter()
        b.appendixList.adapter = appendixAdapter
        // setup flight numbers list
        val flightAdapter = FlightSegmentAdapter()
        b.flightNumberList.adapter = flightAdapter
        // Both clicks are debounced and go to handlers that hold the row binding together with
        // this binder.
        b.viewFlight.setDebouncedClickListener(FareRuleToggleClickHandler(b, this@FlightGroupBinder))
        b.textDetail.setDebouncedClickListener(FlightDetailClickHandler(b, this@FlightGroupBinder))
    }

    override fun onBindItem(binding: ViewDataBinding, item: FlightSegmentGroupItem, position: Int) {
        val b = binding as FlightSegmentGroupItemBinding
        val flightSegmentGroupItem = item
        // segmentIndex is set from the adapter position on every bind, so it follows the row when
        // it is reused for another group.
        b.segmentIndex = position

        // Fare rules
        val fareAdapter = b.fareRuleList.adapter as FareRule1AAdapter
        // When lstFareRule is null, an empty list is submitted, so a rebound row keeps nothing of
        // its previous group. The same applies to the appendix and segment lists below.
        flightSegmentGroupItem.lstFareRule.orEmpty().let { rules -> fareAdapter.submitItems(rules) }

        // appendices
        val appendixAdapter = b.appendixList.adapter as FareAppendixAdapter
        flightSegmentGroupItem.lstAppendix.orEmpty().let { appendices -> appendixAdapter.submitItems(
            appendices
        ) }

        // flights numbers
        val flightAdapter = b.flightNumberList.adapter as FlightSegmentAdapter
        flightSegmentGroupItem.flightSegmentItems.orEmpty().let { flightAdapter.submitItems(it) }
    }

    /**
     * Every view type uses this one layout, which must produce the binding type cast to above.
     */
    override fun getItemLayout(viewType: Int): Int = R.layout.item_booking_result_flight

}
