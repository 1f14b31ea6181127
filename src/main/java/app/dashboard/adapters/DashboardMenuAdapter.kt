/*
 * Shows dashboard menu items and passes the tapped item to onMenuItemClick.
 */
package app.dashboard.adapters

import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import app.databinding2.DashboardMenuItemBinding
import app.ui.base4.BindingAdapter

class DashboardMenuAdapter(
    val onMenuItemClick: ((DashBoardMenuItem) -> Unit)
) : BindingAdapter<DashBoardMenuItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_account_item

    /**
     * The listener is attached once per binding and reads whichever item is bound at tap time.
     */
    override fun onBindingCreated(binding: ViewDataBinding) = with(binding as DashboardMenuItemBinding) {
        root.setOnClickListener { item?.let { onMenuItemClick(it) } }
    }
}
