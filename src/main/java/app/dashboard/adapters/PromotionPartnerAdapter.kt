/*
 * Shows promotion child items where the detail text and the whole row both send the item to
 * onChildClick.
 */
package app.dashboard.adapters

import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import app.databinding2.DashboardChildBinding5
import app.ui.base4.BindingAdapter
import app.ui.setDebouncedClickListener

class PromotionPartnerAdapter(val onChildClick: (DashBoardChildItem) -> Unit) : BindingAdapter<DashBoardChildItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_promotion_partner_item

    @Suppress("ClickableViewAccessibility")
    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as DashboardChildBinding5) {
            // The detail text gets its own debounced listener as well as the row; each reads the
            // item bound at tap time and skips a null one.
            textViewDetail.setDebouncedClickListener {
                item?.let { onChildClick(it) }
            }
            root.setDebouncedClickListener {
                item?.let { onChildClick(it) }
            }
        }
    }
}
