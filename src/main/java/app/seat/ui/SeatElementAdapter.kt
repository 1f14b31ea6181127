/*
 * Shows the elements of a seat map, where seats and labels are separate view types and each view
 * type is its layout id. Seat rows get their position, selectedElementId and seatMapId. Seat
 * clicks read the position back from the binding and report only SeatDetailItem entries. DiffUtil
 * matches elements by id.
 */
package app.seat.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.SeatDetailBindingBase
import app.ui.base4.DiffBindingAdapter

import com.prirezo.app.R
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.seatmap.ElementItem
import com.prirezo.sdk.model.seat.seatmap.LabelItem

class SeatElementAdapter(
    private val seatMapId: String,
    private val onSeatClick: (SeatDetailItem, Int) -> Unit,
) : DiffBindingAdapter<ElementItem, ViewDataBinding>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SeatElementDiffCallback()
    }

    /**
     * Read only in onBindItem, so a change shows on a row only after that row is bound again.
     */
    var selectedElementId: String? = null
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Only seat bindings get a click listener; label rows stay inert.
        when (binding) {
            is SeatDetailBindingBase -> binding.root.setOnClickListener {
                // The safe cast makes a click ignored if the element now at that position is not a
                // seat.
                val position = binding.seatPosition ?: return@setOnClickListener
                (getItem(position) as? SeatDetailItem)?.let { onSeatClick(it, position) }
            }
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding,
        item: ElementItem,
        position: Int,
    ) {
        when (binding) {
            is SeatDetailBindingBase -> {
                binding.setSeatPosition(position)
                binding.setSeatLabel(selectedElementId)
                binding.setSeatNumber(seatMapId)
            }
        }
    }

    /**
     * For example, a SeatDetailItem maps to item_seat_1a and a LabelItem to item_label_1a, and
     * getItemLayout then inflates that same id.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SeatDetailItem -> R.layout.item_seat_1a
            is LabelItem -> R.layout.item_label_1a
            else -> 0
        }
    }

    // The view type already is the layout resource id.
    override fun getItemLayout(viewType: Int): Int = viewType

    /**
     * Items match by id and contents by full equality, so a seat that keeps its id but changes
     * state is rebound in place instead of replaced.
     */
    class SeatElementDiffCallback : DiffUtil.ItemCallback<ElementItem>() {
        override fun areItemsTheSame(oldItem: ElementItem, newItem: ElementItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ElementItem, newItem: ElementItem): Boolean {
            return oldItem == newItem
        }
    }
}
