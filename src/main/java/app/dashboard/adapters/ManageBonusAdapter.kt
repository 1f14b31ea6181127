/*
 * Shows bonus menu items with a divider under every row except the last, and forwards taps to
 * onMenuItemClick.
 */
package app.dashboard.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import app.databinding2.DashBoardMenuItemBinding2
import app.ui.base4.BindingAdapter

class ManageBonusAdapter(
    val onMenuItemClick: ((DashBoardMenuItem) -> Unit)
) : BindingAdapter<DashBoardMenuItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.bbc_manage_bonus_item

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as DashBoardMenuItemBinding2) {
            root.setOnClickListener { item?.let { onMenuItemClick(it) } }
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: DashBoardMenuItem, position: Int) {
        with(binding as DashBoardMenuItemBinding2) {
            // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
            // height; with 3 items only position 2 hides it.
            divider.visibility = if(position != itemCount - 1) View.VISIBLE else View.INVISIBLE
        }
    }
}
