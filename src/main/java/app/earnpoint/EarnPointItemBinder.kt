package app.earnpoint

import androidx.databinding.ViewDataBinding
import app.databinding2.EarnPointChildBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem

/**
 * Binds earn-point items; a click on an item's root view is forwarded to the click handler.
 */
class EarnPointItemBinder(
    onItemClick: EarnPointItemClickHandler,
) : BindingAdapter<EarnPointChildItem, ViewDataBinding>() {
    val onItemClick: (EarnPointChildItem) -> Unit = onItemClick

    /**
     * A new listener is set on every bind, so a recycled view reports the item it shows now. The
     * cast fails if item_earn_point does not inflate to EarnPointChildBinding.
     */
    override fun onBindItem(binding: ViewDataBinding, item: EarnPointChildItem, position: Int) {
        (binding as EarnPointChildBinding).root
            .setOnClickListener { onItemClick(item) }
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_earn_point
}
