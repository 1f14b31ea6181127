/*
 * Shows a fare rule's services as rows and reports taps on a row's end icon. onBindItem stores
 * each row's position on the binding, and the listener set once in onBindingCreated reads that
 * index back to look up the tapped service in items.
 */
package app.booking.util

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding2.ServiceItemBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.ServiceItem

class FareRule1ADetailAdapter(
    val onServiceClick: ((ServiceItem, View) -> Unit)? = null
) : BindingAdapter<ServiceItem, ViewDataBinding>() {

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as ServiceItemBinding
        binding.endIcon.setOnClickListener { view ->
            val position = binding.index ?: return@setOnClickListener
            onServiceClick?.invoke(items[position], view)
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: ServiceItem, position: Int) {
        binding as ServiceItemBinding
        item as ServiceItem
        binding.index = position
    }

    override fun getItemLayout(viewType: Int): Int =
        R.layout.item_book_result_fare_rule_detail_1a
}
