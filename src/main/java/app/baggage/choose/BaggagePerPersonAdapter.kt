/*
 * Lists passengers, and each row holds a nested BaggageAmountAdapter for that passenger's baggage
 * choices. The nested adapter is built once per binding in onBindingCreated and then reused.
 * onBindItem pushes the row position, the shared passengerIndex and the item's baggage list into
 * it. Baggage changes from the nested rows pass up unchanged through onBaggageChanged to
 * onBaggageAmountChanged, carrying the passenger position so the caller knows which passenger
 * changed.
 */
package app.baggage.choose

import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BaggagePerPersonBinding
import app.hilt.fragment.HomeClickListener
import app.ui.base4.DiffBindingAdapter
import app.ui.decoration.SpacingDecoration
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson

class BaggagePerPersonAdapter(
	private val baggageSystem: Int,
	private val onBaggageAmountChanged: (Int, Int, Int) -> Unit,
	val onPassengerClick: (ListBaggagePerPerson) -> Unit
) : DiffBindingAdapter<ListBaggagePerPerson, ViewDataBinding>(DIFF_CALLBACK) {

	companion object {
		/**
		 * Passengers are matched by paxId, so a fresh list for the same passengers updates the
		 * existing rows instead of recreating them.
		 */
		val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListBaggagePerPerson>() {
			override fun areContentsTheSame(oldItem: ListBaggagePerPerson, newItem: ListBaggagePerPerson): Boolean {
				return oldItem == newItem
			}

			override fun areItemsTheSame(oldItem: ListBaggagePerPerson, newItem: ListBaggagePerPerson): Boolean =
				oldItem.passenger.paxId == newItem.passenger.paxId
		}
	}

	/**
	 * Copied into each nested adapter only at bind time. A new value reaches the rows only when
	 * they are bound again.
	 */
	var passengerIndex: Int? = null

	val mode get() = baggageSystem

	override fun onBindingCreated(binding: ViewDataBinding) {
		binding as BaggagePerPersonBinding
		binding.layoutHeader.setOnClickListener(HomeClickListener(3, binding, this))

		val adapter = BaggageAmountAdapter(
			baggageSystem,
			onBaggageChanged = ::onBaggageChanged,
		)

		binding.recycler.apply {
			// Baggage system 1 is counted per piece
			if (baggageSystem == 1) {
				// Piece rows drop the recycler's horizontal padding.
				updatePadding(left = 0, right = 0)
			}
			val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
			if (baggageSystem == 1) {
				// A dp_16 gap goes between piece rows, with none before the first row or after the
				// last.
				addItemDecoration(SpacingDecoration(context, R.dimen.dp_16, includeFirst = false, includeLast = false))
			}
			this.adapter = adapter
			layoutManager = manager
			// With no item animator, count changes redraw at once without change animations.
			itemAnimator = null
		}
	}

	private fun onBaggageChanged(passengerPos: Int, guestIndex: Int, keyChange: Int) {
		onBaggageAmountChanged(passengerPos, guestIndex, keyChange)
	}

	override fun onBindItem(binding: ViewDataBinding, item: ListBaggagePerPerson, position: Int) {
		binding as BaggagePerPersonBinding
		binding.setBaggageCount(position)
		binding.setPassengerIndex(baggageSystem)
		binding.setMaxBags(passengerIndex)
		// The safe cast skips the update when the nested recycler holds no BaggageAmountAdapter.
		// passengerPosition and passengerIndex are set before submitList, so new rows bind with
		// the current values.
		val adapterPerson = binding.recycler.adapter as? BaggageAmountAdapter

		adapterPerson?.apply {
			passengerPosition = position // Set the passenger position
			passengerIndex = this@BaggagePerPersonAdapter.passengerIndex
			submitList(item.listBaggageForChoose)
		}
	}

	override fun getItemLayout(viewType: Int): Int {
		return R.layout.item_baggage_passenger
	}
}
