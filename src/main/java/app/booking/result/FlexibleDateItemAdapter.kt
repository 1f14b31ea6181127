/*
 * Binds flexible date options into fixed-width cells of the date strip, and attaches a click
 * listener to each cell's root layout when its binding is created.
 */
package app.booking.result

import androidx.databinding.ViewDataBinding
import app.databinding2.FlexibleOptionBinding
import app.pelsatia.ViewClickListener
import app.ui.base4.BindingAdapter
import app.ui.base4.BindingAdapter.BindingHolder
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem

class FlexibleDateItemAdapter(
    val onItemClick: (FlexibleOptionItem) -> Unit,
) : BindingAdapter<FlexibleOptionItem, ViewDataBinding>() {
    var itemWidth: Int = 0

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_book_result_date
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        // The cast holds because getItemLayout returns a single layout for every view type.
        val b = binding as FlexibleOptionBinding
        b.rootLayout.setOnClickListener(ViewClickListener(5, b, this))
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        // The width is set after the base bind. With itemWidth 900 each cell is 297 px, and while
        // itemWidth is still 0 every cell gets zero width.
        super.onBindViewHolder(holder, position)
        // Each date cell takes a third of the available width
        holder.itemView.layoutParams.width = (this.itemWidth * 0.33).toInt()
    }

    override fun onBindItem(binding: ViewDataBinding, item: FlexibleOptionItem, position: Int) {
        (binding as FlexibleOptionBinding).setPosition(position)
    }
}
