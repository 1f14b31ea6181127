/*
 * Shows the legend of seat types. Binding is left entirely to the base adapter with the
 * item_seat_info layout, and DiffUtil identifies items by icon.
 */
package app.seat.ui

import androidx.recyclerview.widget.DiffUtil

import app.databinding2.MixedViewBinding
import app.ui.base4.DiffBindingAdapter

import com.prirezo.app.R
import com.prirezo.sdk.model.seat.seatmap.SeatTypeUi

class SeatTypeAdapter() : DiffBindingAdapter<SeatTypeUi, MixedViewBinding>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SeatTypeDiffCallback()
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_seat_info

    class SeatTypeDiffCallback : DiffUtil.ItemCallback<SeatTypeUi>() {
        /**
         * Two seat types that share an iconResId are treated as the same item, so the entry is
         * updated in place rather than added.
         */
        override fun areItemsTheSame(oldItem: SeatTypeUi, newItem: SeatTypeUi): Boolean {
            return oldItem.iconResId == newItem.iconResId
        }

        override fun areContentsTheSame(oldItem: SeatTypeUi, newItem: SeatTypeUi): Boolean {
            return oldItem == newItem
        }
    }
}
