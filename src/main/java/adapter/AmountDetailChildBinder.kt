package adapter

import androidx.databinding.ViewDataBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailChildItem

/**
 * Rows of the price detail sheet (item_flight_info_amount_detail_child), one per
 * AmountDetailChildItem handed to submitItems.
 */
class AmountDetailChildBinder : BindingAdapter<AmountDetailChildItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.item_flight_info_amount_detail_child
}
