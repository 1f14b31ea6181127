/*
 * An outer diffing adapter whose item_lounge rows each hold a nested list driven by a
 * LoungeChildAdapter. Each child adapter is built once for each created binding, using this
 * adapter's count and header text, and is reused across binds. Each bind records the row position
 * in selectedIndex and submits the passenger's expanded list from
 * getPassengerItemsIncludeManageOfInfant to that child. A tap on any child row is reported upward
 * as the group row's selectedIndex, not as the tapped passenger.
 */
package app.injection.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.PassengerListBindingBase
import app.ui.base4.DiffBindingAdapter
import app.ui.decoration.SpacingDecoration
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.getPassengerItemsIncludeManageOfInfant

/**
 * The listener receives the outer row position; by default it ignores it.
 */
class LoungeGroupAdapter(
    private val count: Int? = null,
    private val headerText: String? = null,
    private val onItemClickListener: (Int) -> Unit = {},
) : DiffBindingAdapter<PassengerItem, ViewDataBinding>(diffCallback) {
    override fun getItemLayout(viewType: Int) =
        R.layout.item_lounge

    // The child click lambda reads selectedIndex when the tap happens, so a binding reused from
    // row 0 for row 4 reports 4 after it is rebound.
    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as PassengerListBindingBase).let { passengerBinding ->
            val adapter =
                LoungeChildAdapter(
                    count,
                    headerText
                ) { onItemClickListener(passengerBinding.selectedIndex) }
            passengerBinding.passengerList.apply {
                this.adapter = adapter
                // With no item animator, diff updates in the nested list are applied without
                // animation.
                this.itemAnimator = null
                // The decoration is added once for each created binding; adding it in onBindItem
                // would stack one more spacing with every bind.
                addItemDecoration(
                    SpacingDecoration(context, R.dimen.dp_32, includeEdge = false)
                )
            }
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding,
        item: PassengerItem,
        position: Int
    ) {
        (binding as PassengerListBindingBase).let {
            // This is the value the child click lambda reports, so it has to be set on every bind,
            // including rebinds of recycled rows.
            it.selectedIndex = position
            (it.passengerList.adapter as? LoungeChildAdapter)?.submitList(getPassengerItemsIncludeManageOfInfant(item))
        }
    }

    // Rows are keyed by paxId; an equal paxId with unequal content rebinds the row, which submits
    // its child list again.
    class LoungeGroupDiffCallback : DiffUtil.ItemCallback<PassengerItem>() {
        override fun areItemsTheSame(oldItem: PassengerItem, newItem: PassengerItem): Boolean {
            return oldItem.paxId == newItem.paxId
        }

        override fun areContentsTheSame(
            oldItem: PassengerItem,
            newItem: PassengerItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * One stateless callback shared by all instances.
         */
        private val diffCallback =LoungeGroupDiffCallback()
    }
}
