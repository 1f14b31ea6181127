/*
 * Binds bonus point service items to the use bonus point row layout and forwards row taps to the
 * given click handler.
 */
package app.hilt.bonuspoint

import androidx.databinding.ViewDataBinding
import app.databinding2.ServicePointBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.usebonuspoint.ServiceUsePointItem
import com.prirezo.sdk.ui.usebonuspoint.ServiceItemClickHandler

class ServiceUsePointAdapter(
    val onItemClick: ServiceItemClickHandler
) : BindingAdapter<ServiceUsePointItem, ViewDataBinding>() {

    override fun getItemLayout(viewType: Int) = R.layout.item_use_bonus_point

    override fun onBindItem(
        binding: ViewDataBinding,
        item: ServiceUsePointItem,
        position: Int
    ) {
        // The cast assumes this layout always inflates a ServicePointBinding; any other binding
        // throws here.
        binding as ServicePointBinding
        // Each bind replaces the listener, so a recycled row reports the item it currently shows.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
