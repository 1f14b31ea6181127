/*
 * Shows promotions in a list whose first row uses its own layout. Because the view type is the
 * layout id, position 0 inflates item_promotion_first and every other position inflates
 * item_promotion.
 */
package app.promotion

import androidx.databinding.ViewDataBinding
import app.databinding2.DashBoardChildBinding2
import app.databinding2.DashboardTileBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardChildItem

class PromotionAdapter(
    val onItemClick: (DashBoardChildItem) -> Unit
) : BindingAdapter<DashBoardChildItem, ViewDataBinding>() {

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_promotion_first
            else -> R.layout.item_promotion
        }
    }

    // The view type already is the layout id.
    override fun getItemLayout(viewType: Int): Int {
        return viewType
    }

    /**
     * The binding's class tells which layout was inflated, and only the title view gets a click
     * listener that passes this row's item to onItemClick. Any other binding type gets no
     * listener.
     */
    override fun onBindItem(binding: ViewDataBinding, item: DashBoardChildItem, position: Int) {
        when (binding) {
            is DashboardTileBinding -> {
                binding.titleText.setOnClickListener {
                    onItemClick(item)
                }
            }
            is DashBoardChildBinding2 -> {
                binding.titleTextView.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }
}
