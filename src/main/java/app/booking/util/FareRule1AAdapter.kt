/*
 * Lists fare rules as horizontal cards, each with a nested list of its services, and reports which
 * rule the user chooses. onBindingCreated wires a debounced choose button and a nested
 * FareRule1ADetailAdapter once per binding. onBindItem then only stores the position on the
 * binding and hands the rule's services to that nested adapter. The choose button reads the rule
 * and position back from the binding, marks just that rule as selected, refreshes and calls
 * onFareRuleSelected. Service icon taps pass straight through to onServiceClick.
 */
package app.booking.util

import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding2.FareRuleBaseBinding
import app.ui.setDebouncedClickListener as applyDebouncedClick
import app.ui.base4.BindingAdapter
import app.ui.decoration.SpacingDecoration
import app.ui.setLinearLayoutManager
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.ServiceItem

class FareRule1AAdapter(
    private val onFareRuleSelected: ((FareRuleItem) -> Unit)? = null,
    private val onServiceClick: ((ServiceItem, View) -> Unit)? = null
) : BindingAdapter<FareRuleItem, ViewDataBinding>() {

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as FareRuleBaseBinding
        binding.buttonChose.applyDebouncedClick {
            // Taps are ignored until the binding holds both a fareRule and a position.
            val item = binding.fareRule ?: return@applyDebouncedClick
            val position = binding.position ?: return@applyDebouncedClick
            // Sets isSelect on every item so at most one rule is selected; with three rules and
            // position 1 the flags become false, true, false.
            items.forEachIndexed { index, fareRuleItem ->
                fareRuleItem.isSelect = index == position
            }
            // A full refresh is needed because the card that was selected before may be anywhere
            // in the list.
            notifyDataSetChanged()
            onFareRuleSelected?.invoke(item)
            notifyItemChanged(position, false)
        }
        FareRule1ADetailAdapter { serviceItem, view ->
            onServiceClick?.invoke(serviceItem, view)
        }.also { binding.recyclerView.adapter = it }
            .also { binding.recyclerView.setLinearLayoutManager(binding.recyclerView.context) }
            .also {
                binding.recyclerView.addItemDecoration(
                    SpacingDecoration(binding.recyclerView.context, R.dimen.dp_16)
                )
            }
    }

    override fun onBindItem(binding: ViewDataBinding, item: FareRuleItem, position: Int) {
        binding as FareRuleBaseBinding
        item as FareRuleItem
        binding.position = position
        // The cast relies on onBindingCreated having installed a FareRule1ADetailAdapter on this
        // recyclerView; a null service list is shown as empty.
        val detailAdapter = binding.recyclerView.adapter as FareRule1ADetailAdapter
        detailAdapter.submitItems(item.service.orEmpty())
    }

    override fun getItemLayout(viewType: Int): Int =
        R.layout.item_book_result_fare_rule_1a

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Width comes from the whole display rather than the parent, so a 1080 px wide screen
        // gives 702 px cards.
        holder.itemView.layoutParams.width =
            (Resources.getSystem().displayMetrics.widthPixels * 0.65).toInt()
    }
}
