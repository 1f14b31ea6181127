/*
 * Binds one row per BaggagePerGuestItem for a single passenger, using a piece or weight layout
 * chosen by baggageSystem. Click listeners are attached once, when a binding is created, and
 * changes are reported through onBaggageChanged. The parent adapter sets passengerIndex and
 * passengerPosition before submitting the list, so bound rows and click handlers read those
 * values.
 */
package app.baggage.choose

import listener.MyActivitiesClickListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.base.hilt.MultiActionClickListener
import app.databinding2.BaggagePerGuestBinding
import app.databinding2.BaggagePerGuestBinding2
import app.ui.base4.DiffBindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem

class BaggageAmountAdapter(
	private val baggageSystem: Int,
	val onBaggageChanged: (Int, Int, Int) -> Unit,
) : DiffBindingAdapter<BaggagePerGuestItem, ViewDataBinding>(DIFF_CALLBACK) {

	companion object {
		/**
		 * Rows are matched by serviceId, and their contents are compared with equals. An edited
		 * item that keeps its serviceId is therefore rebound in place instead of being replaced.
		 */
		val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaggagePerGuestItem>() {
			override fun areContentsTheSame(oldItem: BaggagePerGuestItem, newItem: BaggagePerGuestItem): Boolean {
				return oldItem == newItem
			}

			override fun areItemsTheSame(oldItem: BaggagePerGuestItem, newItem: BaggagePerGuestItem): Boolean =
				oldItem.serviceId == newItem.serviceId
		}
	}

	/**
	 * Copied from the parent adapter at bind time and written into each row's binding variable.
	 */
	var passengerIndex: Int? = null
	/**
	 * Stays -1 until the parent adapter binds this list. The decrease click reads it to say which
	 * passenger changed.
	 */
	var passengerPosition = -1

	override fun onBindingCreated(binding: ViewDataBinding) {
		// Baggage system 1 is counted per piece, 0 by weight
		if (baggageSystem == 1) {
			// The cast matches the layout chosen in getItemLayout. Any other baggageSystem value
			// throws there before a binding exists.
			binding as BaggagePerGuestBinding
			val buttonClickListener = DispatchingClickListener(0, binding, this)
			binding.decreaseButton.setOnClickListener(buttonClickListener)

			binding.increaseButton.setOnClickListener(MultiActionClickListener(1, binding, this))
		} else if (baggageSystem == 0) {
			binding as BaggagePerGuestBinding2
			val mapViewOnClickListener = MyActivitiesClickListener(4, binding, this)
			binding.root.setOnClickListener(mapViewOnClickListener)
		}
	}

	override fun onBindItem(binding: ViewDataBinding, item: BaggagePerGuestItem, position: Int) {
		// 81 and 21 are the layout's data binding variable ids
		binding.setVariable(81, position)
		binding.setVariable(21, passengerIndex)
		if (binding is BaggagePerGuestBinding) {
			binding.decreaseButton.isEnabled = item.isAddButtonEnabled
			binding.increaseButton.isEnabled = item.isRemoveButtonEnabled
		} else if (binding is BaggagePerGuestBinding2) {
		}
	}

	/**
	 * Only 0 and 1 are accepted. Every row uses the same layout and viewType is ignored, so any
	 * other value fails on the first row created.
	 */
	override fun getItemLayout(viewType: Int): Int {
		return when (baggageSystem) {
			1 -> R.layout.item_baggage_amount_piece
			0 -> R.layout.item_baggage_amount_weight
			else -> throw IllegalArgumentException("Invalid baggage system")
		}
	}
}
