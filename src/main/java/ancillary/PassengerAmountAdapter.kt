/*
 * Shows passenger rows in a diffing list whose row layout depends on ancillaryServiceCode, and
 * reports row taps through onAmountSelected with a row number and that code. ancillaryServiceCode
 * must be assigned before the first layout is requested, since getItemLayout and every click
 * handler read it. Every row receives the same passengerName, amount and total item count, so a
 * new amount shows only on rows bound again. Tap handling is wired once per created binding and
 * chosen by its concrete binding type.
 */
package ancillary

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.PassengerBindingBase
import app.databinding2.PassengerInfoBinding2
import app.databinding2.PassengerSummaryBinding
import app.ui.base4.DiffBindingAdapter
import app.ui.setDebouncedClickListener
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem

class PassengerAmountAdapter(
    private val passengerName: String,
    private val onAmountSelected: (Int, String) -> Unit,
) : DiffBindingAdapter<PassengerItem, ViewDataBinding>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = PassengerItemCallback()
    }

    class PassengerItemCallback : DiffUtil.ItemCallback<PassengerItem>() {
        override fun areContentsTheSame(oldItem: PassengerItem, newItem: PassengerItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows count as the same item when paxId matches, so DiffUtil updates a row in place
         * rather than replacing it when other fields change.
         */
        override fun areItemsTheSame(oldItem: PassengerItem, newItem: PassengerItem): Boolean {
            return oldItem.paxId == newItem.paxId
        }
    }

    /**
     * Must be set before any layout lookup or tap; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ancillaryServiceCode: String
    var amount: Int? = null

    override fun getItemLayout(viewType: Int): Int {
        // Only the exact codes "SEAT" and "XWBG" get their own layouts; any other code falls back
        // to the lounge layout.
        return when {
            ancillaryServiceCode == "SEAT" -> R.layout.item_ancillary_passenger_amount_seat
            ancillaryServiceCode == "XWBG" -> R.layout.item_ancillary_passenger_amount_baggage
            else -> R.layout.item_ancillary_passenger_amount_lounge
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        when (binding) {
            is PassengerBindingBase -> binding.root.setDebouncedClickListener {
                // The tap does nothing when the row has no seat detail or that seat cannot be
                // edited.
                binding.passengerItem?.seatDetailItem?.let {
                    if (it.canEdit) {
                        onAmountSelected(binding.position, ancillaryServiceCode)
                    }
                }
            }
            is PassengerSummaryBinding -> {
                binding.root.setDebouncedClickListener {
                    binding.passengerItem?.let {
                        // Unless the first chosen baggage uses system 1, only editable selections open the picker
                        val hasConflictedBaggage =
                            (it.listBaggagePassengerChosen?.firstOrNull()?.baggageSystem ?: 0) == 1
                        // A missing chosen list opens the picker directly. A first entry with
                        // system 1 also opens it even when no entry is editable. Otherwise at
                        // least one editable entry is required.
                        if (it.listBaggagePassengerChosen != null && !hasConflictedBaggage) {
                            if (it.listBaggagePassengerChosen.any { service -> service.canEdit }) {
                                onAmountSelected(binding.paxNumber, ancillaryServiceCode)
                            }
                        } else {
                            onAmountSelected(binding.paxNumber, ancillaryServiceCode)
                        }
                    }
                }
            }
            is PassengerInfoBinding2 -> {
                binding.root.setDebouncedClickListener {
                    binding.passenger?.let {
                        onAmountSelected(binding.position, ancillaryServiceCode)
                    }
                }
            }
        }
    }

    /**
     * Variables are set by numeric id, so each row layout must declare matching variables;
     * setVariable returns false for ids a layout does not use.
     */
    override fun onBindItem(binding: ViewDataBinding, item: PassengerItem, position: Int) {
        binding.setVariable(81, position)
        binding.setVariable(6, passengerName)
        binding.setVariable(21, amount)
        binding.setVariable(97, itemCount)
    }

    fun mapPosition(position: Int): Int {
        return position
    }
}
