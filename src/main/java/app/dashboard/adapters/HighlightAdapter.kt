/*
 * Shows highlight items at a fixed pixel width and passes the tapped item to onItemClick.
 */
package app.dashboard.adapters

import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItem
import app.databinding2.OutstandingItemBinding
import app.ui.base4.BindingAdapter
import app.ui.base4.BindingAdapter.BindingHolder

class HighlightAdapter(
    val onItemClick: ((DashBoardOutStandingItem) -> Unit)
) : BindingAdapter<DashBoardOutStandingItem, ViewDataBinding>() {
    /** A width in pixels; until one is set, the dp_224 dimension is used. */
    var widthRes: Int? = null
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_highlight_item

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as OutstandingItemBinding) {
            // A tap is ignored while the binding holds no item.
            root.setOnClickListener { item?.let { onItemClick(it) } }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The width is used as is, with no ratio; it is reapplied on every bind, so changing
        // widthRes affects only rows bound afterwards.
        holder.itemView.layoutParams.width = widthRes ?: holder.itemView.resources.getDimensionPixelSize(R.dimen.dp_224)
    }
}
