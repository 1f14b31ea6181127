/*
 * Binds PlaneItem rows with the plane filter item layout. When a row's binding is first created,
 * its container gets a click listener built from that binding and this adapter. Each bind then
 * writes only the row position into the binding.
 */
package app.booking.filter

import androidx.databinding.ViewDataBinding
import app.databinding2.PlaneFilterBinding
import app.model3.ClickRouter
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.PlaneItem

internal class PlaneFilterAdapter(
    val onPlaneClick: (Int, PlaneItem) -> Unit
) : BindingAdapter<PlaneItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_booking_result_filter_plane
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val planeFilterBinding = binding as PlaneFilterBinding
        // Registered once per created binding rather than on every bind, so a recycled row keeps
        // the same listener.
        planeFilterBinding.container.setOnClickListener(ClickRouter(9, planeFilterBinding, this))
    }

    override fun onBindItem(binding: ViewDataBinding, item: PlaneItem, position: Int) {
        val planeFilterBinding = binding as PlaneFilterBinding
        planeFilterBinding.setCount(position)
    }
}
