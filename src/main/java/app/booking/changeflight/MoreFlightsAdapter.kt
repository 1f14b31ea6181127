/*
 * Shows flight offers as rows, each with a nested FlightSegmentAdapter listing its segments, and
 * diffs them by offerId. Tapping a row's detail text passes its FlightSegmentGroupItem to
 * onDetailClick. Tapping the row body selects it: the click flips isSelected in place on the
 * currentList items and keeps at most one row selected. Each changed row then gets a posted
 * "SELECTED_FLIGHT" partial update that only re-checks taxIcon, and onSelectionChanged receives
 * the new state.
 */
package app.booking.changeflight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.BR
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import app.booking.util.FlightSegmentAdapter
import app.databinding2.PassengerDetailBinding3
import app.ui.setDebouncedClickListener

class MoreFlightsAdapter(
    private val onDetailClick: (FlightSegmentGroupItem) -> Unit,
    private val onSelectionChanged: (Boolean) -> Unit
) : ListAdapter<MoreFlightsItem, MoreFlightsAdapter.MoreFlightsViewHolder>(DIFF_CALLBACK) {

    inner class MoreFlightsViewHolder(val binding: PassengerDetailBinding3) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MoreFlightsItem>() {
            override fun areItemsTheSame(oldItem: MoreFlightsItem, newItem: MoreFlightsItem): Boolean {
                // Two rows whose offerId values are both null count as the same item.
                return oldItem.offerId == newItem.offerId
            }

            override fun areContentsTheSame(
                oldItem: MoreFlightsItem,
                newItem: MoreFlightsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private fun bind(holder: MoreFlightsViewHolder, position: Int) {
        val downInfo = getItem(position)
        holder.binding.apply {
            setVariable(BR.item, downInfo)
            setVariable(BR.currencyCode, downInfo.currencyCode)
            // The click handler below reads viewIndex back to find this row in currentList.
            setVariable(BR.viewIndex, holder.adapterPosition)
            taxIcon.isChecked = downInfo.isSelected
            issueText.setDebouncedClickListener {
                onDetailClick.invoke(downInfo.flightSegmentGroupItem)
            }
            contentLayout.setDebouncedClickListener {
                // only one flight can be selected at a time
                if (!downInfo.isSelected) {
                    // Example: rows 0 to 2 with row 2 selected, tap row 0: row 0 becomes true, row
                    // 2 false, both are refreshed, and row 1 is untouched.
                    currentList.forEachIndexed { index, e ->
                        if (viewIndex == index) {
                            e.isSelected = !e.isSelected
                            // Posting runs the refresh after this click handler returns instead of
                            // inside it.
                            holder.itemView.post {
                                notifyItemChanged(index, "SELECTED_FLIGHT")
                            }
                        } else if (e.isSelected) {
                            e.isSelected = false
                            holder.itemView.post {
                                notifyItemChanged(index, "SELECTED_FLIGHT")
                            }
                        }
                    }
                    // Reports the tapped row's state after the loop, which is true after a
                    // selection.
                    onSelectionChanged.invoke(downInfo.isSelected)
                }
            }

            // Each full bind creates a fresh nested adapter; a group with null segment items
            // leaves it empty.
            val adapter = FlightSegmentAdapter()
            recyclerView.adapter = adapter
            downInfo.flightSegmentGroupItem.flightSegmentItems?.let { adapter.submitItems(it) }
        }
    }

    override fun onBindViewHolder(holder: MoreFlightsViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun onBindViewHolder(
        holder: MoreFlightsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. A "SELECTED_FLIGHT" payload only syncs the check state,
        // and any other payload changes nothing.
        if (payloads.isEmpty()) {
            bind(holder, position)
        } else if (payloads.contains("SELECTED_FLIGHT")) {
            val downInfo = getItem(position)
            holder.binding.apply {
                taxIcon.isChecked = downInfo.isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreFlightsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val downInfoBinding = DataBindingUtil.inflate<PassengerDetailBinding3>(
            inflater,
            R.layout.item_booking_change_flight_mc,
            parent,
            false
        )
        return MoreFlightsViewHolder(downInfoBinding)
    }
}
