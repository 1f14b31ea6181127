/*
 * Binds TransitItem rows with the transit filter item layout. When a binding is created, its root
 * layout gets a click listener built from that binding and this adapter. Each bind then puts only
 * the row position into the binding's index.
 */
package app.booking.filter

import androidx.databinding.ViewDataBinding
import app.databinding2.TransitItemBinding
import app.baggage.choose.DispatchingClickListener
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.TransitItem

internal class TransitFilterAdapter(
    val onTransitClick: (Int, TransitItem) -> Unit
) : BindingAdapter<TransitItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_booking_result_filter_transit
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val transitItemBinding = binding as TransitItemBinding
        // Set once per created binding instead of in onBindItem, so recycling a row keeps its
        // existing listener.
        transitItemBinding.rootLayout.setOnClickListener(DispatchingClickListener(2, transitItemBinding, this))
    }

    override fun onBindItem(binding: ViewDataBinding, item: TransitItem, position: Int) {
        val transitItemBinding = binding as TransitItemBinding
        transitItemBinding.setIndex(position)
    }
}
