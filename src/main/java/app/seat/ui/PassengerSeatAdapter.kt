/*
 * Lists passengers on the seat screen. Each row gets its position in passengerCount, the shared
 * title, and selectedPaxId in passengerNumber. The row's click listener reads the position back to
 * report the current passenger.
 */
package app.seat.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import app.databinding2.PassengerBinding
import app.ui.base4.DiffBindingAdapter

import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem

class PassengerSeatAdapter(
    private val passengerTitle: String,
    val onPassengerClick: (Int, PassengerItem) -> Unit,
) : DiffBindingAdapter<PassengerItem, ViewDataBinding>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = PassengerDiffCallback()
    }

    /**
     * Read only during binding, so a new value shows on a row only after that row is bound again.
     */
    var selectedPaxId: Int? = null

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as PassengerBinding
        binding.root.setOnClickListener {
            // The position comes from the binding, not from a captured value; a row that has not
            // been bound yet ignores clicks.
            val position = binding.passengerCount ?: return@setOnClickListener
            getItem(position)?.let { onPassengerClick(position, it) }
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: PassengerItem, position: Int) {
        binding as PassengerBinding
        binding.passengerCount = position
        binding.passengerTitle = passengerTitle
        binding.passengerNumber = selectedPaxId
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_seat_passenger

    /**
     * Both checks use full equality, so any changed field makes DiffUtil treat the passenger as
     * removed and re-inserted rather than updated in place.
     */
    class PassengerDiffCallback : DiffUtil.ItemCallback<PassengerItem>() {
        override fun areItemsTheSame(oldItem: PassengerItem, newItem: PassengerItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PassengerItem, newItem: PassengerItem): Boolean {
            return oldItem == newItem
        }
    }
}
