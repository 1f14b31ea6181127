/*
 * Binds each FlightSegmentGroupItem to a rebook flight-search row and forwards taps on the row's
 * date field to onItemDateSelected with the row index, the group's rebookingType and its departure
 * segment. The index and group are stored on the binding at bind time, so the click listener, set
 * once at creation, reads the current values. highlightErrorAt and showError expose error state
 * for validation.
 */
package rebook.flightsearch

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.arrival
import com.prirezo.sdk.model.pnr.departure
import app.databinding2.FlightSegmentBinding8 as FlightSegmentBinding
import app.ui.setDebouncedClickListener as onEscalatingClick

class FlightSearchAdapter(val onItemDateSelected: ((Int, Int?, FlightSegmentItem?) -> Unit)?) : BindingAdapter<FlightSegmentGroupItem, ViewDataBinding>() {

    @LayoutRes
    override fun getItemLayout(viewType: Int): Int = R.layout.item_rebook_flight_search

    override fun onBindItem(binding: ViewDataBinding, item: FlightSegmentGroupItem, position: Int) {
        with((binding as FlightSegmentBinding)) {
            // Stored on the binding so the click listener set in onBindingCreated knows which row
            // it belongs to.
            setSegmentIndex(position)

            itemCount

            setSegmentGroup()
            setReturnSegment(item.departure())
            setSegment(item.arrival())
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as FlightSegmentBinding) {
            // Does nothing until a group and an index have been bound; onItemDateSelected itself
            // may be null.
            editText.onEscalatingClick {
                mSegmentGroup?.let { group ->
                    segmentIndex?.let { index ->
                        onItemDateSelected?.invoke(index, group.rebookingType, group.departure())
                    }
                }
            }
        }
    }

    /** With no flight to change there is nothing to search. */
    val showError: Boolean get() = items.isEmpty()

    /**
     * Marks only the item at pos; a pos outside the list clears every highlight. Every row is
     * redrawn, not only the changed ones.
     */
    fun highlightErrorAt(pos: Int) {
        // Clear all highlights except the one at pos
        items.forEachIndexed { index, flightSegmentGroupItem ->
            flightSegmentGroupItem.isHighlightError = index == pos
            notifyItemChanged(index)
        }
    }
}
