/*
 * Binds flight class items into CountSelectorBinding rows. Each row stores its position in
 * minValue and the item count in maxValue, so the click listener, set once per binding, can find
 * the current item. The item width is recomputed on every bind.
 */
package app.booking.flightmc

import androidx.databinding.ViewDataBinding

import app.ui.base4.BindingAdapter
import app.databinding2.CountSelectorBinding

import com.prirezo.app.R

class FlightClassAdapter(val onClassClick: (Int, ResultMcClassItem) -> Unit) :
    BindingAdapter<ResultMcClassItem, ViewDataBinding>() {

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as CountSelectorBinding
        binding.labelView.setOnClickListener {
            // The position is read from the binding rather than captured, because the listener
            // outlives any single bind; before the first bind it is null and the click is ignored.
            val position = binding.minValue ?: return@setOnClickListener
            getItem(position)?.let { onClassClick(position, it) }
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: ResultMcClassItem, position: Int) {
        binding as CountSelectorBinding
        binding.minValue = position
        binding.maxValue = itemCount
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_booking_result_class_mc

    /** A width in pixels; until one is set, the dp_104 dimension is used. */
    var itemWidthRes: Int? = null
    var widthRatio: Double = 0.33

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base width is scaled by widthRatio, so an itemWidthRes of 900 with the default 0.33
        // gives a width of 297 px.
        holder.itemView.layoutParams.width = ((itemWidthRes ?: holder.itemView.resources.getDimensionPixelSize(R.dimen.dp_104)) * widthRatio).toInt()
    }
}
