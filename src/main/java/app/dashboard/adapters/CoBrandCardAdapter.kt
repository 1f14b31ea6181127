/*
 * Binds co-brand cards whose width is a fraction of a base width, and reports taps to onItemClick.
 */
package app.dashboard.adapters

import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard
import app.databinding2.CoBrandCardBinding
import app.ui.base4.BindingAdapter
import app.ui.base4.BindingAdapter.BindingHolder

class CoBrandCardAdapter(
    val onItemClick: ((DashBoardCoBrandCard) -> Unit)
) : BindingAdapter<DashBoardCoBrandCard, ViewDataBinding>() {
    /** A width in pixels; until one is set, the dp_120 dimension is used. */
    var widthRes: Int? = null
    /**
     * This is the fraction of the base width that each item takes.
     */
    var widthRatio = 0.33
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_co_brand_item

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as CoBrandCardBinding) {
            // Reads the binding's current item at tap time; a null item is ignored.
            root.setOnClickListener { item?.let { onItemClick(it) } }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Width is truncated to whole pixels: a 360 px base times 0.33 gives 118.8, which is set
        // as 118.
        holder.itemView.layoutParams.width = ((widthRes ?: holder.itemView.resources.getDimensionPixelSize(R.dimen.dp_120)) * widthRatio).toInt()
    }
}
