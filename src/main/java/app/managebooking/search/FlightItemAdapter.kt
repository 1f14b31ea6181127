/*
 * Shows paged flight bookings as bound rows, and each row's click, delete button and code area
 * call back through listeners passed to the constructor. DiffUtil matches rows by PNR number and
 * compares their contents by equality, so a refreshed page rebinds only the bookings that changed.
 * Only bookings whose status is "ACTIVE" open details or copy their code, while the delete button
 * works for any status.
 */
package app.managebooking.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FlightItemBinding
import app.managebooking.search.copyToClipboard
import app.ui.setDebouncedClickListener
import com.prirezo.app.R
import com.prirezo.sdk.model.managebooking.FlightItem

class FlightItemAdapter(
    private val onItemClickViewDetailListener: ((FlightItem) -> Unit),
    private val onItemClickDeleteListener: (adapterPosition: Int, item: FlightItem) -> Unit = { _, _ -> },
    private val showDeleteButton: Boolean = false
) : PagingDataAdapter<FlightItem, FlightItemAdapter.ItemViewHolder>(diffCallback) {

    inner class ItemViewHolder(val binding: FlightItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = FlightItemDiffCallback
    }

    // Two items with the same pnrNumber count as one row, so a changed status shows as an update
    // rather than as a removal plus an insertion.
    object FlightItemDiffCallback : DiffUtil.ItemCallback<FlightItem>() {
        override fun areItemsTheSame(oldItem: FlightItem, newItem: FlightItem) =
            oldItem.pnrNumber == newItem.pnrNumber
        override fun areContentsTheSame(oldItem: FlightItem, newItem: FlightItem) = oldItem == newItem
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Paging returns null for placeholders, and such positions are left unbound.
        val item = getItem(position) ?: return
        holder.binding.apply {
            setFlight(item)
            setStatus(holder.bindingAdapterPosition)
            // Every row's expanded state follows the single delete flag, so all rows are expanded
            // or none are.
            setExpanded(showDeleteButton)

            root.setDebouncedClickListener {
                if (item.pnrStatus == "ACTIVE") {
                    onItemClickViewDetailListener(item)
                }
            }

            buttonDelete.setDebouncedClickListener {
                // The position is read when the click happens, so it reflects moves made after
                // binding, and it can be RecyclerView.NO_POSITION (-1) if the row was removed.
                onItemClickDeleteListener(holder.bindingAdapterPosition, item)
            }

            layoutCode.setDebouncedClickListener {
                if (item.pnrStatus == "ACTIVE") {
                    it.context.copyToClipboard(item.pnrNumber) {
                        Toast.makeText(it.context, R.string.booking_payment_pnr_copy, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            // Applying the bindings now, rather than on the next frame, stops a recycled row from
            // briefly showing the previous booking.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            FlightItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

}
