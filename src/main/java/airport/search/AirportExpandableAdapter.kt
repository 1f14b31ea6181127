/*
 * Shows a flat list of airport search items as two kinds of row: a header row that shows a group
 * name, and a child row bound to one airport. Each item's type field picks both the layout and the
 * binding path. Type 1 maps to the header layout and ExpandableAirportBinding, and type 2 maps to
 * the child layout and AirportBinding. Click wiring is set once for each created binding in
 * onBindingCreated, while onBindItem only fills in the data for each position.
 */
package airport.search

import androidx.databinding.ViewDataBinding
import app.clicks.ClickHandler2
import app.databinding2.AirportBinding
import app.databinding2.ExpandableAirportBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.ExpandableAirportItem
import com.prirezo.sdk.model.booking.booking.AirportItem

/**
 * Expandable list adapter for airport search results.
 * Handles both group headers and child items using data binding.
 */
class AirportExpandableAdapter(
    val onItemClick: (Any) -> Unit
) : BindingAdapter<ExpandableAirportItem, ViewDataBinding>() {

    override fun getItemViewType(position: Int): Int {
        // When getItem returns null, the view type is 0, which getItemLayout maps to the header
        // layout through its else branch.
        return getItem(position)?.type ?: 0
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_dialog_normalbook_airport_expandable_parent
            2 -> R.layout.item_dialog_normalbook_airport_expandable_child
            else -> R.layout.item_dialog_normalbook_airport_expandable_parent
        }
    }

    override fun onBindItem(binding: ViewDataBinding, currentItem: ExpandableAirportItem, position: Int) {
        val expandableItem = currentItem
        
        // Reading the view type again keeps each cast below matched to the layout that was
        // inflated for that type; a type-0 row gets a header layout but no data.
        when (getItemViewType(position)) {
            1 -> {
                val parentBinding = binding as ExpandableAirportBinding
                parentBinding.apply {
                    label = expandableItem.getItemParent().getGroupName()
                    // The header binding also receives its adapter position along with its label.
                    this.position = position
                }
            }
            2 -> {
                val childBinding = binding as AirportBinding
                childBinding.setAirport(expandableItem.getItemChild())
            }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        when (binding) {
            is ExpandableAirportBinding -> {
                // Group headers only label the airports below them.
                binding.root.isClickable = false
            }
            is AirportBinding -> {
                // Only child rows get a click handler, built from this binding and this adapter.
                binding.root.setOnClickListener(ClickHandler2(6, binding, this))
            }
        }
    }

}
