/*
 * Shows promotion child items; the view-now button and the whole row both pass the item to
 * onChildClick.
 */
package app.dashboard.adapters

import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import app.databinding2.DashboardChildBinding3
import app.ui.base4.BindingAdapter
import app.ui.setDebouncedClickListener

class PromotionBambooAdapter(
    val onChildClick: (DashBoardChildItem) -> Unit
) : BindingAdapter<DashBoardChildItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_promotion_bamboo_item

    @Suppress("ClickableViewAccessibility")
    override fun onBindingCreated(binding: ViewDataBinding) = with(binding as DashboardChildBinding3) {
        // Both listeners are debounced and read the binding's current item, so either tap sends
        // the same item and a null item is ignored.
        btnViewNow.setDebouncedClickListener {
            item?.let { onChildClick(it) }
        }
        root.setDebouncedClickListener {
            item?.let { onChildClick(it) }
        }
    }
}
