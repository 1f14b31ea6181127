/*
 * Shows earn-point promotion items and sends the tapped one to onEarnPointClick.
 */
package app.dashboard.adapters

import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import app.databinding2.EarnPointChildBinding2
import app.ui.base4.BindingAdapter

class EarnPointPromotionAdapter(
    val onEarnPointClick: (EarnPointChildItem) -> Unit
) : BindingAdapter<EarnPointChildItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_promotion_item

    /**
     * The listener is replaced on every bind and captures the item passed in, so a recycled row
     * reports its newest item.
     */
    override fun onBindItem(binding: ViewDataBinding, item: EarnPointChildItem, position: Int) {
        with(binding as EarnPointChildBinding2) {
            root.setOnClickListener {
                onEarnPointClick(item)
            }
        }
    }
}
