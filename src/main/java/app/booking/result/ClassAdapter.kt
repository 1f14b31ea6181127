/*
 * Shows pricing options as horizontal cells, each inflated from one layout. PricingListCallback
 * submits the list and then sets itemWidth and widthRatio, and every bind sizes the row to their
 * product. selectItem clears the other options' flags and redraws.
 */
package app.booking.result

import androidx.databinding.ViewDataBinding
import app.clicks.ClickHandler2
import app.databinding2.PricingInfoBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PricingInfoItem

class ClassAdapter(
    val onItemClick: (Int, PricingInfoItem) -> Unit
) : BindingAdapter<PricingInfoItem, ViewDataBinding>() {
    var itemWidth: Int = R.dimen.dp_104
    var widthRatio: Double = 0.33

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_booking_result_class
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as PricingInfoBinding).apply {
            val ob = ClickHandler2(5, this, this@ClassAdapter)
            totalText.setOnClickListener(ob)
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: PricingInfoItem, position: Int) {
        (binding as PricingInfoBinding).apply {
            setTaxAmount(position)
            setFeeAmount(itemCount)
        }
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Width is recomputed on every bind. For example, itemWidth 888 and widthRatio 0.33 give
        // 293.04, which truncates to 293 px.
        val itemWith = itemWidth * widthRatio
        holder.itemView.layoutParams.width = itemWith.toInt()
    }

    /** Keeps [item] (at [position]) as the only selected class and redraws the row. */
    fun selectItem(position: Int, item: PricingInfoItem) {
        // This only clears other items; the chosen item's own flag is left as the caller set it.
        items.forEachIndexed { index, other ->
            if (index != position && other !== item) other.isPricingInfoSelected = false
        }
        notifyDataSetChanged()
    }

    /** The return leg's name for submitItems. */
    fun submitListData(list: List<PricingInfoItem>) = submitItems(list)
}
